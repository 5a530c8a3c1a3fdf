/*
 * Two callbacks, one for accepting a prompt, one for declining it.
 */
package ui.prompt;

public interface ConsentListener {
    void onAccept();

    void onDecline();
}
