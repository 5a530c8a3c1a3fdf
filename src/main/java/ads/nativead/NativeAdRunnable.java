/*
 * Holds a native ad, its AdInfo and a mode, all fixed at construction, so the pair can be handed
 * on later as a Runnable. When run, it passes both values to one of two static LevelPlayNativeAd
 * methods, chosen by the mode.
 */
package ads.nativead;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public final class NativeAdRunnable implements Runnable {
    public final int mode;

    public final AdInfo info;

    public final LevelPlayNativeAd ad;

    public NativeAdRunnable(LevelPlayNativeAd levelPlayNativeAd, AdInfo adInfo, int i) {
        this.mode = i;
        this.ad = levelPlayNativeAd;
        this.info = adInfo;
    }

    @Override
    public final void run() {
        int i = this.mode;
        LevelPlayNativeAd levelPlayNativeAd = this.ad;
        AdInfo adInfo = this.info;
        // Mode 0 calls e. Every other value, negative ones included, falls through to c.
        switch (i) {
            case 0:
                LevelPlayNativeAd.e(levelPlayNativeAd, adInfo);
                return;
            default:
                LevelPlayNativeAd.c(levelPlayNativeAd, adInfo);
                return;
        }
    }
}
