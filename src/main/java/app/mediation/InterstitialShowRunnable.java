/*
 * Runnable that shows a Pangle interstitial in a given activity when it runs, so the caller picks
 * the thread by where it submits the task.
 */
package app.mediation;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.ironsource.adapters.pangle.PangleAdapter;

public final class InterstitialShowRunnable implements Runnable {
    public final int selector;
    public final PAGInterstitialAd ad;
    public final Activity activity;

    public InterstitialShowRunnable(PAGInterstitialAd pAGInterstitialAd, Activity activity, int i) {
        this.selector = i;
        this.ad = pAGInterstitialAd;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.selector;
        Activity activity = this.activity;
        PAGInterstitialAd pAGInterstitialAd = this.ad;
        switch (i) {
            // Selector 0 calls the ad's own show directly; any other value goes through
            // PangleAdapter.showInterstitial with the same ad and activity.
            case 0:
                pAGInterstitialAd.show(activity);
                return;
            default:
                PangleAdapter.showInterstitial(pAGInterstitialAd, activity);
                return;
        }
    }
}
