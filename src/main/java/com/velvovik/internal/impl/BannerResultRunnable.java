/*
 * Applies a banner load outcome as a Runnable. First it hides and detaches any replaced ad and
 * hands its disposal to AdTaskRunner. Then it either handles an error or shows the banner's
 * current ad.
 */
package com.velvovik.internal.impl;

import com.cleversolutions.ads.AdError;
import com.cleversolutions.ads.AdViewListener;

import com.velvovik.internal.content.HiddenAgentContent;
import com.velvovik.sdk.base.AdTaskRunner;

public final class BannerResultRunnable implements Runnable {

    public final BaseBannerView banner;
    public final HiddenAgentContent ad;
    public final AdError result;
    public final boolean notifyOnly;

    /**
     * Bit 2 of the mask drops the error. Mask 2 gives a null result, so run takes the show path;
     * mask 1 keeps the error.
     */
    public BannerResultRunnable(BaseBannerView banner, AdError result, int defaultMask) {
        this(banner, null, (defaultMask & 2) != 0 ? null : result, false);
    }

    public BannerResultRunnable(BaseBannerView banner, HiddenAgentContent ad, AdError result, boolean notifyOnly) {
        this.banner = banner;
        this.ad = ad;
        this.result = result;
        this.notifyOnly = notifyOnly;
    }

    @Override
    public final void run() {
        BaseBannerView banner = this.banner;
        HiddenAgentContent hidden = ad;
        if (hidden != null) {
            hidden.hide(banner);
            // The old ad is detached before its disposal is queued on AdTaskRunner instead of
            // running here.
            hidden.callback = null;
            HiddenAgentContent replaced = hidden;
            AdTaskRunner.execute(() -> replaced.agent.safeDisposeAd$com_velvovik_sdk_android());
        }
        AdError result = this.result;
        // With notifyOnly set, an error starts the next load instead of reaching the listener.
        if (result != null) {
            if (notifyOnly)
                banner.loadNextAd();
            else {
                AdViewListener listener = banner.getAdListener();
                if (listener != null) listener.onAdViewFailed(banner, result);
            }
            return;
        }
        // The ad shown is read from the banner at run time, not taken from the ad field.
        hidden = banner.currentAd;
        if (hidden != null)
            banner.onAdReady(hidden);
    }
}
