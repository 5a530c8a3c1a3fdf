/*
 * Creates a singleton listener when the class is initialised. The static block also reads
 * DisplayStateRegistry.instance, so that registry's class is initialised at the same time.
 */
package app.mediation;

import com.hyprmx.android.sdk.placement.RewardedPlacementListener;

public final class HyprMxRewardedPlacementListener implements RewardedPlacementListener {
    public static final HyprMxRewardedPlacementListener instance;

    static {
        HyprMxRewardedPlacementListener hyprMxRewardedPlacementListener = new HyprMxRewardedPlacementListener();
        instance = hyprMxRewardedPlacementListener;
        // Triggers initialization of the display state registry.
        DisplayStateRegistry displayStateRegistry = DisplayStateRegistry.instance;
    }
}
