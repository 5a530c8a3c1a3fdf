/*
 * Lookup table from Unity show-completion state ordinals to switch case numbers: SKIPPED gives 1,
 * COMPLETED gives 2, and any other state 0.
 */
package app.mediation;

import com.unity3d.ads.UnityAds;

public abstract class UnityCompletionStateMap {
    public static final int[] $SwitchMap$com$unity3d$ads$UnityAds$UnityAdsShowCompletionState;

    static {
        int[] stateMap = new int[UnityAds.UnityAdsShowCompletionState.values().length];
        // Each entry is guarded, so a state the linked Unity SDK lacks leaves its slot at 0 and
        // class initialization does not fail.
        try {
            stateMap[UnityAds.UnityAdsShowCompletionState.SKIPPED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[UnityAds.UnityAdsShowCompletionState.COMPLETED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$unity3d$ads$UnityAds$UnityAdsShowCompletionState = stateMap;
    }
}
