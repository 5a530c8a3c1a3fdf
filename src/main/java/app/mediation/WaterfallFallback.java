/*
 * Passes the given reason to AdFallbackBase with the other arguments fixed, including the name
 * "WaterfallFallback".
 */
package app.mediation;

public final class WaterfallFallback extends AdFallbackBase {
    public WaterfallFallback(FallbackReason fallbackReason) {
        super(true, "WaterfallFallback", "waterfall", fallbackReason, 0);
    }
}
