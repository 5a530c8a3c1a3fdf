package app.ads;

import app.adsdk.AdManager;
import app.adsdk.MainHandler;

import app.ui.BaseActivity;

import app.divutil.f_2;

public final class AdResultHandler {
    public final BaseActivity baseActivity;
    public final AdsManager manager;

    public AdResultHandler(AdsManager adsManager, BaseActivity baseActivity) {
        this.manager = adsManager;
        this.baseActivity = baseActivity;
    }

    public final void onInitialized(MainHandler mainHandler) {
        AdsManager adsManager = this.manager;
        f_2.T(adsManager, "this$0");
        BaseActivity baseActivity = this.baseActivity;
        f_2.T(baseActivity, "$baseActivity");
        String error = mainHandler.errorMessage;
        // A null error means setup succeeded. Only then is the interstitial given a callback that
        // ignores everything, initialized and loaded. With no interstitial this ends silently.
        if (error == null) {
            AdManager interstitial = adsManager.interstitial;
            if (interstitial != null) {
                interstitial.setListener(new NoOpAdCallback());
                interstitial.initialize();
                interstitial.load();
                return;
            }
            return;
        }
        nk.c_2 logger = nk.e_2.a;
        logger.h("AdsManager");
        logger.b(error);
        // On error the rewarded-unavailable callback fires at most once, then is cleared so a
        // later error cannot call it again.
        wg.a_2 onRewardedUnavailable = adsManager.onRewardedUnavailable;
        if (onRewardedUnavailable != null) {
            onRewardedUnavailable.invoke();
        }
        adsManager.onRewardedUnavailable = null;
    }
}
