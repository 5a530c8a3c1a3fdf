/*
 * An ad callback whose behaviour is picked by kind. Kind 0 serves interstitials and calls the
 * manager's onInterstitialDismissed on close. Any other kind serves rewarded ads: it marks the
 * manager's rewardEarned on completion and passes that flag to onRewardResult on close. Both kinds
 * log show failures under the "AdsManager" tag. AdsManager.showRewarded creates it with kind 1.
 */
package app.ads;

import com.cleversolutions.ads.AdCallback;
import com.cleversolutions.ads.AdStatusHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class SwitchAdCallback implements AdCallback {
    /**
     * 0 selects the interstitial branches; every other value falls through to default, the
     * rewarded behaviour.
     */
    public final int kind;
    public final AdsManager manager;

    @Override
    public final void onShown(AdStatusHandler adInfo2) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(adInfo2, "ad");
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(adInfo2, "ad");
                break;
            }
        }
    }

    @Override
    public final void onShowFailed(String str) {
        // A failed show is only logged; in this class onRewardResult is called only from onClosed.
        switch (kind) {
            case 0: {
                    Intrinsics.checkNotNullParameter(str, "message");
                    Timber.Forest logger = Timber.Forest;
                    logger.tag("AdsManager");
                    logger.e(str);
                    break;
            }
            default: {
                    Intrinsics.checkNotNullParameter(str, "message");
                    Timber.Forest logger = Timber.Forest;
                    logger.tag("AdsManager");
                    logger.e(str);
                    break;
            }
        }
    }
    @Override
    public final void onClosed() {
        AdsManager adsManager = manager;
        switch (kind) {
            case 0: {
                Function0<Unit> onInterstitialDismissed = adsManager.onInterstitialDismissed;
                if (onInterstitialDismissed != null) {
                    onInterstitialDismissed.invoke();
                }
                break;
            }
            default: {
                Function1<Object, Object> onRewardResult = adsManager.onRewardResult;
                if (onRewardResult != null) {
                    // If the SDK reported onComplete before closing, this passes true; otherwise
                    // it passes the false that showRewarded stored before the show.
                    onRewardResult.invoke(adsManager.rewardEarned);
                }
                break;
            }
        }
    }
    @Override
    public final void onComplete() {
        switch (kind) {
            case 0: {
                break;
            }
            default: {
                manager.rewardEarned = true;
                break;
            }
        }
    }


    public SwitchAdCallback(AdsManager adsManager, int kind) {
        this.kind = kind;
        this.manager = adsManager;
    }

    @Override
    public final void onClicked() {
    }
}
