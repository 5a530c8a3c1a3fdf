// Stand-in for FairBid SDK's com.fyber.fairbid.ads.banner.internal.BannerView: the view a banner placement is shown in.
package com.fyber.fairbid.ads.banner.internal;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import app.mediation.BannerLifecycleListener;

import com.fyber.fairbid.ads.banner.BannerError;
import com.fyber.fairbid.common.banner.BannerWrapper;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.mediation.request.MediationRequest;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public class BannerView extends FrameLayout {
    /** The banner controller that owns this view. */
    public Object c;
    /** Whether a destroy is waiting for the banner to leave the screen. */
    public final AtomicBoolean i = new AtomicBoolean(false);
    /** Completes when the banner has loaded, or with the load error. */
    public final SettableFuture<Boolean> o = SettableFuture.create();

    private final int placementId;
    private InternalBannerOptions internalBannerOptions;
    private BannerLifecycleListener container;
    private WeakReference<Activity> activityRef = new WeakReference<>(null);
    private BannerWrapper bannerWrapper;
    private BannerWrapper.OnSizeChangeListener onSizeChangeListener;
    private int adWidth;
    private int adHeight;

    /**
     * The executors, display manager, analytics reporter and context reference are the SDK's own;
     * this stand-in keeps none of them.
     */
    public BannerView(Context context, int placementId, MediationRequest mediationRequest, Object controller,
                      Object executorService, Object mainThreadExecutorService, Object displayManager,
                      Object analyticsReporter, Object contextReference) {
        super(context);
        this.placementId = placementId;
        InternalBannerOptions options = mediationRequest.getInternalBannerOptions();
        this.internalBannerOptions = options != null ? options : new InternalBannerOptions();
        this.c = controller;
    }

    public int getPlacementId() {
        return placementId;
    }

    public InternalBannerOptions getInternalBannerOptions() {
        return internalBannerOptions;
    }

    public SettableFuture<Boolean> getLoadedFuture() {
        return o;
    }

    public AtomicBoolean getWaitingDestroy() {
        return i;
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

    /** Places this view on screen through the container, in the given activity. */
    public void a(Activity activity, BannerLifecycleListener container) {
        this.activityRef = new WeakReference<>(activity);
        this.container = container;
        container.onBannerLoad(this);
        container.onBannerShow(this, activity);
    }

    /**
     * Moves this view to another location: it leaves its container and is shown through the new
     * one. False when a destroy is pending or no activity is left to show it in.
     */
    public boolean a(InternalBannerOptions options, BannerLifecycleListener newContainer) {
        Activity activity = activityRef.get();
        if (i.get() || activity == null) {
            return false;
        }
        if (container != null) {
            container.onBannerLoad(this);
        }
        this.internalBannerOptions = options;
        this.container = newContainer;
        newContainer.onBannerLoad(this);
        newContainer.onBannerShow(this, activity);
        return true;
    }

    /** Tells the container that the banner on show is ready on screen. */
    public void h() {
        if (container != null) {
            container.onBannerReady(this);
        }
    }

    /** Marks this view for destruction; true only for the first call. */
    public boolean g() {
        return i.compareAndSet(false, true);
    }

    /** Takes the banner off screen and releases the network's banner. */
    public void b() {
        if (container != null) {
            container.onBannerLoad(this);
        }
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
        removeAllViews();
        BannerWrapper wrapper = this.bannerWrapper;
        this.bannerWrapper = null;
        if (wrapper != null) {
            wrapper.destroyBanner(true);
        }
    }

    /**
     * Shows a network's banner in this view: the old one is released, the new view is added, the
     * size recorded, the load future completed and the display result sent on the ad display.
     */
    public static void a(BannerView bannerView, MediationRequest mediationRequest, AdDisplay adDisplay, BannerWrapper bannerWrapper) {
        BannerWrapper previous = bannerView.bannerWrapper;
        bannerView.removeAllViews();
        if (previous != null && previous != bannerWrapper) {
            previous.destroyBanner(true);
        }
        bannerView.bannerWrapper = bannerWrapper;
        View realView = bannerWrapper.getRealBannerView();
        if (realView != null) {
            ViewParent parent = realView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(realView);
            }
            int width = bannerWrapper.isUsingFullWidth() ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT;
            bannerView.addView(realView, new LayoutParams(width, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
            bannerWrapper.onBannerAttachedToView();
        }
        bannerWrapper.setSizeChangeListener(bannerView::setAdSize);
        bannerView.setAdSize(bannerWrapper.getAdWidth(), bannerWrapper.getAdHeight());
        bannerView.o.set(Boolean.TRUE);
        adDisplay.displayEventStream.sendEvent(new DisplayResult(bannerWrapper));
    }
}
