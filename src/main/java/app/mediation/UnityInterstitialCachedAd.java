package app.mediation;

import com.fyber.fairbid.adtransparency.interceptors.unityads.UnityAdsInterceptor;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.internal.ActivityProvider;
import com.fyber.fairbid.internal.Constants;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Interstitial variant of UnityAdDisplay. Only the ad type, the show options and the log tag are
 * set here.
 */
public final class UnityInterstitialCachedAd extends UnityAdDisplay {
    public UnityInterstitialCachedAd(UnityAdsInterceptor metadataProvider, AdDisplay adDisplay, ActivityProvider activityProvider, String placementId) {
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        Intrinsics.checkNotNullParameter(activityProvider, "activityProvider");
        Intrinsics.checkNotNullParameter(metadataProvider, "metadataProvider");
        Intrinsics.checkNotNullParameter(adDisplay, "adDisplay");
        super(metadataProvider, adDisplay, activityProvider, placementId);
    }

    @Override
    public final Constants.AdType getAdType() {
        return Constants.AdType.INTERSTITIAL;
    }

    @Override
    public final Function1 getShowOptions() {
        // All instances share the interstitial defaults. No show options are built per ad.
        return BidRequestDefaults.INTERSTITIAL;
    }

    @Override
    public final String getLogTag() {
        // This tag starts the load and failure log lines in UnityAdsLoadCallback.
        return "UnityAdsInterstitialCachedAd";
    }
}
