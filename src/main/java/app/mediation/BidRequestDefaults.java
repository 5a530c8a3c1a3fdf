/*
 * Holds a shared no-op completion callback for interstitials. The private constructor keeps the
 * class from being instantiated.
 */
package app.mediation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Show-completion actions shared by every Unity Ads instance of a kind.
 */
public final class BidRequestDefaults {
    /**
     * Interstitials have no reward, so the completion state is ignored.
     */
    public static final Function1 INTERSTITIAL = state -> Unit.INSTANCE;

    private BidRequestDefaults() {
    }
}
