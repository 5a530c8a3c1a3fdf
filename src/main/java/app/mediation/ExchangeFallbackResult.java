/*
 * Fixed fallback reason tagged EXCHANGE_FALLBACK; AdAuditRecord gives it no auction data.
 */
package app.mediation;

public final class ExchangeFallbackResult extends AdFallbackBase {
    public ExchangeFallbackResult() {
        super(true, "WaterfallDtxFallback", "waterfall", FallbackReason.EXCHANGE_FALLBACK, 0);
    }
}
