package app.mediation;

/**
 * Captures a value now and hands it to the callback when execute() runs. The value is never
 * checked and may be null.
 */
public final class DeferredCallback extends SafeTask {
    public final OfferWallResponseHandler callback;
    public final Object value;

    public DeferredCallback(OfferWallResponseHandler callback, Object obj) {
        this.callback = callback;
        this.value = obj;
    }

    @Override
    public final void execute() {
        this.callback.onResponse(this.value);
    }
}
