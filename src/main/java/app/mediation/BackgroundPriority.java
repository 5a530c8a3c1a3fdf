/*
 * Fixes an ActivityPauseSignal to the values 5000 and "Background".
 */
package app.mediation;

public final class BackgroundPriority extends ActivityPauseSignal {
    public BackgroundPriority() {
        super(5000, "Background");
    }
}
