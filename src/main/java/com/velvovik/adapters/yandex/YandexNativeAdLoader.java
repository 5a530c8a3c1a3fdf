/*
 * Loads a Yandex native ad and exposes it through the banner agent API as a single view.
 * onRequestMainThread builds a request configuration with images loaded automatically, plus age,
 * gender and location targeting from AdTargetingHolder, and starts a NativeAdLoader with this
 * class as listener. When the ad loads, this class becomes its event listener and a task is posted
 * through AdTaskRunner.mainThreadPoster. That task signals the load only if this agent wins on
 * priority at its configured CPM, and then stores a YandexNativeMapper as the view. disposeAd
 * clears that view.
 */
package com.velvovik.adapters.yandex;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import targeting.TargetingInfo;

import targeting.AdTargetingHolder;

import com.velvovik.mediation.BannerAdAgent;
import com.velvovik.sdk.base.AdTaskRunner;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdEventListener;
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener;
import com.yandex.mobile.ads.nativeads.NativeAdLoader;
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration;

public final class YandexNativeAdLoader extends BannerAdAgent implements
        NativeAdLoadListener, NativeAdEventListener {

    public YandexNativeAdLoader(@NonNull String slotId) {
        super(slotId);
        setWaitForPayments(true);
    }

    public View view = null;

    @Override
    public void disposeAd() {
        super.disposeAd();
        setView(null);
    }

    @Nullable
    @Override
    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    @Override
    public void requestAd() {
        requestMainThread();
    }

    @Override
    public void onRequestMainThread() {
        NativeAdRequestConfiguration.Builder builder = new NativeAdRequestConfiguration.Builder(getPlacementId())
            .setShouldLoadImagesAutomatically(true);

        TargetingInfo info = AdTargetingHolder.targetingOptions;
        // Targeting follows the banner rules: age only if positive, gender 1 as male and 2 as
        // female, and location only when set.
        if (info.age > 0) {
            builder.setAge(String.valueOf(info.age));
        }
        if (info.gender == 1) {
            builder.setGender("male");
        } else if (info.gender == 2) {
            builder.setGender("female");
        }
        if (info.location != null) {
            builder.setLocation(info.location);
        }
        NativeAdLoader loader = new NativeAdLoader(getContext());
        loader.setNativeAdLoadListener(this);
        loader.loadAd(builder.build());
    }

    @Override
    public void onAdLoaded(@NonNull NativeAd nativeAd) {
        // Registering here routes impressions from the loaded ad to onImpression, which reports
        // revenue.
        nativeAd.setNativeAdEventListener(this);
        Context context = getContext();
        AdTaskRunner.mainThreadPoster.post(10, () -> {
            // onAdLoaded fires only when isPriorityWinner accepts the configured CPM. The mapper
            // view is stored in either case.
            if (isPriorityWinner(getConfig().getCPM(), false))
                onAdLoaded();
            setView(new YandexNativeMapper(context, nativeAd, null));
        });
    }

    @Override
    public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
        YandexAdapterUtils.reportLoadError(this, adRequestError);
    }

    @Override
    public void onLeftApplication() {
    }

    @Override
    public void onReturnedToApplication() {
    }

    @Override
    public void onImpression(@Nullable ImpressionData impressionData) {
        YandexAdapterUtils.reportRevenue(this, impressionData);
    }
}
