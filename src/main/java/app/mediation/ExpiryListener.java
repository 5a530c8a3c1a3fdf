/*
 * Callback that sets the owning exchange fallback to EXPIRED when the action succeeds; onFailure
 * does nothing and leaves the state as it is.
 */
package app.mediation;

public final class ExpiryListener implements ActionCallbacks {
    public final ExchangeFallback owner;

    public ExpiryListener(ExchangeFallback exchangeFallback) {
        this.owner = exchangeFallback;
    }

    @Override // app.mediation.ActionCallbacks
    public final void onSuccess() {
        this.owner.setState(AdLoadState.EXPIRED);
    }

    @Override // app.mediation.ActionCallbacks
    public final void onFailure() {
    }
}
