package com.velvovik.internal.impl;

import androidx.activity.e_2;

import b3.AdError2;

import com.velvovik.internal.content.HiddenAgentContent;
import com.velvovik.sdk.base.AdTaskRunner;

public final class BannerResultRunnable implements Runnable {

    public final BannerView2 banner;
    public final HiddenAgentContent ad;
    public final AdError2 result;
    public final boolean notifyOnly;

    public BannerResultRunnable(BannerView2 banner, AdError2 result, int defaultMask) {
        // A mask with bit 2 set drops the error. Mask 5 keeps it, giving a failure result. Mask 7
        // drops it, so run() takes the ready path.
        this(banner, null, (defaultMask & 2) != 0 ? null : result, false);
    }

    public BannerResultRunnable(BannerView2 banner, HiddenAgentContent ad, AdError2 result, boolean notifyOnly) {
        this.banner = banner;
        this.ad = ad;
        this.result = result;
        this.notifyOnly = notifyOnly;
    }

    @Override
    public final void run() {
        BannerView2 banner = this.banner;
        HiddenAgentContent hidden = ad;
        // The replaced ad is hidden and unhooked before it is handed off, so it sends no further
        // callbacks to this banner.
        if (hidden != null) {
            hidden.hide(banner);
            hidden.callback = null;
            AdTaskRunner.execute(new e_2(hidden, 17));
        }
        AdError2 result = this.result;
        if (result != null) {
            // finishAd passes its autoReload flag here, so true starts the next load.
            if (notifyOnly)
                banner.loadNextAd();
            else
                banner.getAdListener();
            return;
        }
        // With no error, the banner's current ad is read when the runnable runs, not when it was
        // posted.
        hidden = banner.currentAd;
        if (hidden != null)
            banner.onAdReady(hidden);
    }
}
