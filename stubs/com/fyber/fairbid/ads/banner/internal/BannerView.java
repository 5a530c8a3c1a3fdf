// Stand-in for FairBid SDK's com.fyber.fairbid.ads.banner.internal.BannerView: the view a banner placement is shown in.
package com.fyber.fairbid.ads.banner.internal;

import android.content.Context;
import android.widget.FrameLayout;

import com.fyber.fairbid.ads.banner.BannerError;
import com.fyber.fairbid.common.banner.BannerWrapper;
import com.fyber.fairbid.common.concurrency.SettableFuture;

import java.util.concurrent.atomic.AtomicBoolean;

public class BannerView extends FrameLayout {
    /** The banner controller that owns this view. */
    public Object c;
    /** Whether a destroy is waiting for the banner to leave the screen. */
    public final AtomicBoolean i = new AtomicBoolean(false);
    /** Completes when the banner has loaded, or with the load error. */
    public final SettableFuture<Boolean> o = SettableFuture.create();

    private final String placementId;
    private final InternalBannerOptions internalBannerOptions;
    private BannerWrapper.OnSizeChangeListener onSizeChangeListener;
    private int adWidth;
    private int adHeight;

    public BannerView(Context context, String placementId, InternalBannerOptions internalBannerOptions, Object controller) {
        super(context);
        this.placementId = placementId;
        this.internalBannerOptions = internalBannerOptions;
        this.c = controller;
    }

    public String getPlacementId() {
        return placementId;
    }

    public InternalBannerOptions getInternalBannerOptions() {
        return internalBannerOptions;
    }

    public SettableFuture<Boolean> getLoadedFuture() {
        return o;
    }

    public boolean getWaitingDestroy() {
        return i.get();
    }

    public int getAdWidth() {
        return adWidth;
    }

    public int getAdHeight() {
        return adHeight;
    }

    /** Records the banner's size and tells the size listener. */
    public void setAdSize(int width, int height) {
        this.adWidth = width;
        this.adHeight = height;
        if (onSizeChangeListener != null) {
            onSizeChangeListener.onSizeChange(width, height);
        }
    }

    public void setOnSizeChangeListener(BannerWrapper.OnSizeChangeListener listener) {
        this.onSizeChangeListener = listener;
    }

    /** The banner failed: the load future completes with the error. */
    public void a(BannerError error) {
        o.setException(new IllegalStateException(error.getErrorMessage()));
    }
}
