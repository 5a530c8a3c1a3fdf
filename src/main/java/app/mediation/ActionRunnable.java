/*
 * Runs one deferred call on a BaseLifecycleEventConsumer, chosen by actionType and given the
 * stored argument. The four codes map to show success, show failure, expiry and dismissal.
 */
package app.mediation;

public final class ActionRunnable implements Runnable {
    public final int actionType;
    public final BaseLifecycleEventConsumer target;
    public final int argument;

    /**
     * The parameters come in the order target, argument, actionType, which differs from the order
     * of the fields.
     */
    public ActionRunnable(BaseLifecycleEventConsumer target, int argument, int actionType) {
        this.actionType = actionType;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Codes 0 and 1 both call onShowResult, with true and with false; 2 calls onExpired; any
        // other value, negative ones too, falls to onDismissed.
        switch (this.actionType) {
            case 0:
                this.target.onShowResult(this.argument, true);
                return;
            case 1:
                this.target.onShowResult(this.argument, false);
                return;
            case 2:
                this.target.onExpired(this.argument);
                return;
            default:
                this.target.onDismissed(this.argument);
        }
    }
}
