package app.ads;

import app.adsdk.AdManager;

import app.data.QuizStateStore;

import app.datastore.SwitchFunction;

import app.ui.BaseActivity;

import app.divutil.f_2;

public final class AdsManager {
    static {
        new AdsManagerCompanion(null);
    }

    public final QuizStateStore preferences;

    public wg.a_2 onInterstitialDismissed;
    public wg.a_2 onRewardedUnavailable;
    public wg.b_2 onRewardResult;

    public boolean rewardEarned;
    public AdManager interstitial;
    public int retryCount;

    public AdsManager(QuizStateStore appPreferenceManager) {
        f_2.T(appPreferenceManager, "appPreferenceManager");
        this.preferences = appPreferenceManager;
        this.retryCount = 2;
    }

    /**
     * The result callback is stored and the flag reset before showing, so a reward from an earlier
     * show is never reported for this one.
     */
    public final void showRewarded(BaseActivity baseActivity, SwitchFunction switchCallback) {
        f_2.T(baseActivity, "baseActivity");

        this.onRewardResult = switchCallback;
        this.rewardEarned = false;
        AdManager adManager = this.interstitial;
        boolean adLoaded = adManager != null && adManager.isLoaded();

        if (adLoaded) {
            AdManager interstitial = this.interstitial;
            if (interstitial != null) {
                interstitial.show(baseActivity, new SwitchAdCallback(this, 1));
            }
        } else {
            // Without a loaded ad the caller still gets a single false result, right away.
            nk.c_2 logger = nk.e_2.a;
            logger.h("AdsManager");
            logger.a("Rewarded not loaded!");
            wg.b_2 resultCallback = onRewardResult;
            if (resultCallback != null) {
                resultCallback.invoke(false);
            }
        }
    }

}
