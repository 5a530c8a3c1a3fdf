package app.ads;

import app.adsdk.AdInfo2;
import app.adsdk.AdListener2;

import app.divutil.f_2;

/**
 * kind 0 handles interstitial events and any other value rewarded ones. Load and failure handling
 * is the same for both.
 */
public final class SwitchAdCallback implements AdListener2 {
    public final int kind;
    public final AdsManager manager;

    @Override
    public final void onAdLoaded(AdInfo2 adInfo2) {
        switch (kind) {
            case 0: {
                f_2.T(adInfo2, "ad");
                break;
            }
            default: {
                f_2.T(adInfo2, "ad");
                break;
            }
        }
    }

    @Override
    public final void onAdFailed(String str) {
        switch (kind) {
            case 0: {
                    f_2.T(str, "message");
                    nk.c_2 logger = nk.e_2.a;
                    logger.h("AdsManager");
                    logger.b(str);
                    break;
            }
            default: {
                    f_2.T(str, "message");
                    nk.c_2 logger = nk.e_2.a;
                    logger.h("AdsManager");
                    logger.b(str);
                    break;
            }
        }
    }
    /**
     * Closing an interstitial fires the dismissed callback. Closing a rewarded ad reports whether
     * onComplete set the reward flag before this.
     */
    @Override
    public final void onClosed() {
        AdsManager adsManager = manager;
        switch (kind) {
            case 0: {
                wg.a_2 onInterstitialDismissed = adsManager.onInterstitialDismissed;
                if (onInterstitialDismissed != null) {
                    onInterstitialDismissed.invoke();
                }
                break;
            }
            default: {
                wg.b_2 onRewardResult = adsManager.onRewardResult;
                if (onRewardResult != null) {
                    onRewardResult.invoke(adsManager.rewardEarned);
                }
                break;
            }
        }
    }
    /**
     * Only a rewarded completion records the reward, and it counts only if it arrives before
     * onClosed.
     */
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
    public final void onAdShown() {
    }
}
