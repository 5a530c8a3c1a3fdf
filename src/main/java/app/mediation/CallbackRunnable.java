/*
 * Runnable that defers one of two static calls on a CallbackTarget: selector 0 runs dispatchFirst,
 * and any other value, not just 1, runs dispatchSecond.
 */
package app.mediation;

public final class CallbackRunnable implements Runnable {
    public final int selector;
    public final CallbackTarget target;

    public CallbackRunnable(CallbackTarget callbackTarget, int i) {
        this.selector = i;
        this.target = callbackTarget;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.selector;
        CallbackTarget callbackTarget = this.target;
        switch (i) {
            case 0:
                CallbackTarget.dispatchFirst(callbackTarget);
                return;
            default:
                CallbackTarget.dispatchSecond(callbackTarget);
                return;
        }
    }
}
