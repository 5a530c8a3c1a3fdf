/*
 * Fallback descriptor with fixed settings; only the FallbackReason varies between instances.
 */
package app.mediation;

public final class DtxFallbackInfo extends AdFallbackBase {

    public DtxFallbackInfo(FallbackReason fallbackReason) {
        super(true, "DtxFallback", "exchange", fallbackReason, 0);
    }
}
