/*
 * Two prompt callbacks: one for acceptance, one for rejection with a flag.
 */
package ui.prompt;

public interface AcceptRejectListener {
    void onAccept();

    void onReject(boolean z);
}
