/*
 * Reacts to the ad SDK's initialization result for one AdsManager. On success it installs a
 * do-nothing listener on the manager's mediation instance and preloads one interstitial and one
 * rewarded ad. On failure it logs the error and fires the manager's pending rewarded-unavailable
 * callback.
 */
package app.ads;

import com.cleversolutions.ads.InitialConfiguration;
import com.cleversolutions.ads.InitializationListener;
import com.cleversolutions.ads.MediationManager;

import base.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class AdResultHandler implements InitializationListener {
    public final BaseActivity baseActivity;
    public final AdsManager manager;

    public AdResultHandler(AdsManager adsManager, BaseActivity baseActivity) {
        this.manager = adsManager;
        this.baseActivity = baseActivity;
    }

    @Override
    public final void onInitialized(InitialConfiguration mainHandler) {
        AdsManager adsManager = this.manager;
        Intrinsics.checkNotNullParameter(adsManager, "this$0");
        BaseActivity baseActivity = this.baseActivity;
        Intrinsics.checkNotNullParameter(baseActivity, "$baseActivity");
        // A null error means success; any non-null string, even an empty one, takes the failure
        // path below.
        String error = mainHandler.error;
        if (error == null) {
            MediationManager interstitial = adsManager.mediationManager;
            // If the manager has no mediation instance assigned yet, success does nothing and no
            // ads are preloaded.
            if (interstitial != null) {
                interstitial.setListener(new NoOpAdCallback());
                interstitial.loadInterstitial();
                interstitial.loadRewarded();
                return;
            }
            return;
        }
        Timber.Forest logger = Timber.Forest;
        logger.tag("AdsManager");
        logger.e(error);
        Function0<Unit> onRewardedUnavailable = adsManager.onRewardedUnavailable;
        if (onRewardedUnavailable != null) {
            onRewardedUnavailable.invoke();
        }
        // Cleared after the call so that a later failure cannot fire the same callback a second
        // time.
        adsManager.onRewardedUnavailable = null;
    }
}
