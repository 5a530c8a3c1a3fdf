/*
 * Single shared AdFallbackBase named Waterfall, built with false, two nulls and 0.
 */
package app.mediation;

public final class WaterfallNetwork extends AdFallbackBase {
    public static final WaterfallNetwork INSTANCE = new WaterfallNetwork();

    public WaterfallNetwork() {
        super(false, "Waterfall", null, null, 0);
    }
}
