/*
 * Holds the ad state that SwitchAdCallback and AdResultHandler share: the mediation instance, the
 * caller callbacks and the rewardEarned flag. showRewarded stores the caller's result callback and
 * resets the flag before showing. A SwitchAdCallback of kind 1 then sets the flag on completion
 * and reports it to that callback on close. If no rewarded ad is ready, the callback gets false at
 * once.
 */
package app.ads;

import android.app.Activity;

import com.cleversolutions.ads.MediationManager;

import app.data.QuizStateStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class AdsManager {
    static {
        new AdsManagerCompanion(null);
    }

    public final QuizStateStore preferences;

    public Function0<Unit> onInterstitialDismissed;
    public Function0<Unit> onRewardedUnavailable;
    public Function1<Object, Object> onRewardResult;

    /**
     * Set to true only by a rewarded SwitchAdCallback's onComplete, and read when that ad closes.
     */
    public boolean rewardEarned;
    public MediationManager mediationManager;
    public int retryCount;

    public AdsManager(QuizStateStore appPreferenceManager) {
        Intrinsics.checkNotNullParameter(appPreferenceManager, "appPreferenceManager");
        this.preferences = appPreferenceManager;
        this.retryCount = 2;
    }

    public final void showRewarded(Activity baseActivity, Function1<Object, Object> switchCallback) {
        Intrinsics.checkNotNullParameter(baseActivity, "baseActivity");

        this.onRewardResult = switchCallback;
        // The reset has to come before showRewardedAd, because the show's onComplete may set the
        // flag; otherwise a reward from an earlier view would carry over.
        this.rewardEarned = false;
        MediationManager adManager = this.mediationManager;
        boolean adLoaded = adManager != null && adManager.isRewardedReady();

        if (adLoaded) {
            MediationManager interstitial = this.mediationManager;
            if (interstitial != null) {
                interstitial.showRewardedAd(baseActivity, new SwitchAdCallback(this, 1));
            }
        } else {
            Timber.Forest logger = Timber.Forest;
            logger.tag("AdsManager");
            logger.d("Rewarded not loaded!");
            // This reads the field assigned just above, so a null switchCallback means the caller
            // is simply not told.
            Function1<Object, Object> resultCallback = onRewardResult;
            if (resultCallback != null) {
                resultCallback.invoke(false);
            }
        }
    }

}
