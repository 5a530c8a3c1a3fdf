/*
 * Loads and shows a Yandex inline banner as a banner agent, with the bannerView field as the state
 * shared by every method here. onRequestMainThread tears down any earlier view, then builds a new
 * BannerAdView sized from getSize(). It registers this class as the listener and loads a request
 * that carries age, gender and location targeting from AdTargetingHolder. A failed load destroys
 * the view and reports the error through YandexAdapterUtils, while impressions report revenue.
 * disposeAd and onDestroyMainThread both detach the listener and destroy the view, and getView
 * exposes whatever view is current.
 */
package com.velvovik.adapters.yandex;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import targeting.TargetingInfo;

import targeting.AdTargetingHolder;

import com.velvovik.mediation.BannerAdAgent;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

public final class YandexBannerAd extends BannerAdAgent implements BannerAdEventListener {

    public YandexBannerAd(@NonNull String slotId) {
        super(slotId);
        setWaitForPayments(true);
    }

    public BannerAdView bannerView;

    @Override
    public final void disposeAd() {
        // The base cleanup runs first; the view is then handed to destroyMainThread and the field
        // cleared, so getView returns null afterwards.
        super.disposeAd();

        destroyMainThread(bannerView);
        bannerView = null;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull AdRequestError error) {
        // The view of a failed load is destroyed and dropped before the error is reported, so no
        // half-loaded view stays reachable through getView.
        destroyMainThread(bannerView);
        bannerView = null;
        YandexAdapterUtils.reportLoadError(this, error);
    }

    @Override
    public final void onRequestMainThread() {
        // Any earlier view is detached from this listener before it is destroyed, so it cannot
        // call back into this agent. A failure here is only logged, so the new request still goes
        // ahead.
        BannerAdView bannerView = this.bannerView;
        if (bannerView != null) {
            try {
                bannerView.setBannerAdEventListener(null);
                bannerView.destroy();
            } catch (Throwable t) {
                warning("Destroy view: " + t);
            }
        }
        this.bannerView = null;

        Context context = getContext();
        BannerAdView bannerAdView = new BannerAdView(context);
        bannerAdView.setVisibility(View.VISIBLE);
        // If the visibility set on the line above did not take effect, the request is aborted with
        // an Error before the view is stored or loaded.
        if (bannerAdView.getVisibility() != View.VISIBLE) 
            throw new Error("Ad blocked by OS");

        // The field is set before loadAd, so load callbacks and getView already see the new view.
        this.bannerView = bannerAdView;
        bannerAdView.setAdUnitId(getPlacementId());
        bannerAdView.setAdSize(BannerAdSize.inlineSize(context,
                getSize().width,
                getSize().height));

       bannerAdView.setBannerAdEventListener(this);
       bannerAdView.setLayoutParams(createAdaptiveLayout());
       
        AdRequest.Builder request = new AdRequest.Builder();
        TargetingInfo info = AdTargetingHolder.targetingOptions;
        // Only a positive age is sent. Gender 1 maps to male and 2 to female; any other value,
        // such as 0, leaves the gender unset.
        if (info.age > 0) {
            request.setAge(String.valueOf(info.age));
        }
        if (info.gender == 1) {
            request.setGender("male");
        } else if (info.gender == 2) {
            request.setGender("female");
        }
        if (info.location != null) {
            request.setLocation(info.location);
        }
        request.setParameters(YandexAdapterUtils.createParameters());
        AdRequest adRequest = request.build();
        bannerAdView.loadAd(adRequest);
    }

    /* ############# View ############ */

    @Nullable
    @Override
    public final View getView() {
        return bannerView;
    }

    @Override
    public final void onDestroyMainThread(@NonNull Object view) {
        super.onDestroyMainThread(view);

        // Only a BannerAdView gets its listener detached and is destroyed here; any other object
        // goes through the base cleanup alone.
        if (view instanceof BannerAdView) {
            BannerAdView bannerView = (BannerAdView) view;
            bannerView.setBannerAdEventListener(null);
            bannerView.destroy();
        }
    }

    @Override
    public final void onLeftApplication() {
    }

    @Override
    public final void onReturnedToApplication() {
    }

    @Override
    public final void onImpression(@Nullable ImpressionData impressionData) {
        YandexAdapterUtils.reportRevenue(this, impressionData);
    }
}
