package app.ads;

import app.adsdk.AdInfo2;
import app.adsdk.AdListener2;

import app.divutil.f_2;

/**
 * Ignores every event, so loads and failures during the interstitial preload are never reported.
 */
public final class NoOpAdCallback implements AdListener2 {
    @Override
    public final void onAdLoaded(AdInfo2 adInfo2) {
        f_2.T(adInfo2, "ad");
    }

    @Override
    public final void onAdFailed(String str) {
        f_2.T(str, "message");
    }

    @Override
    public final void onAdShown() {
    }

    @Override
    public final void onClosed() {
    }

    @Override
    public final void onComplete() {
    }
}
