/*
 * Shows InMobi interstitials for one numeric placement, building the InMobiInterstitial lazily
 * with privacy extras and the shared listener. preload prefers the given context when it is an
 * Activity, while onRequestMainThread always uses findActivity. With a bidder the load goes
 * through the preload manager; otherwise it is a plain load.
 */
package com.velvovik.adapters.inmobi;

import android.app.Activity;
import android.content.Context;

import com.velvovik.mediation.MediationAgent;
import com.inmobi.ads.InMobiInterstitial;

public final class InMobiInterstitialAgent extends MediationAgent implements CustomParamsProvider {

    public final long placementId;
    public final InMobiInterstitialListener listener;

    public InMobiInterstitial interstitial;

    public InMobiInterstitialAgent(long placementId, InMobiBiddingAgent bidder) {
        super(String.valueOf(placementId));
        this.placementId = placementId;
        listener = new InMobiInterstitialListener(this, bidder);
        setShowWithoutNetwork(false);
    }

    @Override
    public void disposeAd() {
        super.disposeAd();
        // The interstitial is only dereferenced, not destroyed, which makes isAdCached false.
        interstitial = null;
    }

    @Override
    public boolean isAdCached() {
        return super.isAdCached() && interstitial != null;
    }

    @Override
    public void preload(Context context, InMobiBiddingAgent bidder) {
        InMobiInterstitial ad = interstitial;
        if (ad == null) {
            Activity activity = context instanceof Activity ? (Activity) context : null;
            if (activity == null) activity = findActivity();
            ad = new InMobiInterstitial(activity, placementId, listener);
            ad.setExtras(InMobiUtils.buildExtras(getPrivacySettings()));
            interstitial = ad;
        }
        ad.getPreloadManager().preload();
    }

    @Override
    public void requestAd() {
        // Loading is handed to requestMainThread; the InMobi calls themselves sit in
        // onRequestMainThread.
        requestMainThread();
    }

    @Override
    public void onRequestMainThread() {
        InMobiInterstitial interstitial = this.interstitial;
        InMobiInterstitialListener listener = this.listener;
        if (interstitial == null) {
            Activity activity = findActivity();
            interstitial = new InMobiInterstitial(activity, placementId, listener);
            interstitial.setExtras(InMobiUtils.buildExtras(getPrivacySettings()));
            this.interstitial = interstitial;
        }

        if (listener.bidder != null) {
            interstitial.getPreloadManager().load();
        } else {
            interstitial.load();
        }
    }

    @Override
    public void showAd(Activity activity) {
        InMobiInterstitial interstitial = this.interstitial;
        // The activity argument is not used. show relies on the activity the interstitial was
        // built with, and an absent or unready ad ends in onAdNotReadyToShow.
        if (interstitial != null && interstitial.isReady()) {
            interstitial.show();
        } else {
            onAdNotReadyToShow();
        }
    }
}
