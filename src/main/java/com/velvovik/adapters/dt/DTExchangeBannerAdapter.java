/*
 * Shows DT Exchange (FairBid) banners inside a FrameLayout that this agent exposes as its view.
 * requestAd resets the impression data and network name and switches to the main thread. There,
 * onRequestMainThread registers this adapter in the shared placements map, installs the shared
 * banner listener and asks the SDK to fill a new container. The SDK keys banners by placement id,
 * so the map holds one adapter per placement. The consumed flag marks an adapter whose impression
 * is complete or that has been disposed, and disposeAd destroys the SDK banner only while this
 * adapter is still the registered one.
 */
package com.velvovik.adapters.dt;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvovik.mediation.BannerAdAgent;
import com.fyber.fairbid.ads.Banner;
import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.LossNotificationReason;
import com.fyber.fairbid.ads.banner.BannerOptions;
import com.fyber.fairbid.ads.banner.BannerSize;

import org.jetbrains.annotations.NotNull;

import java.util.concurrent.ConcurrentHashMap;

public final class DTExchangeBannerAdapter extends BannerAdAgent implements DigitalTurbineImpressionSource {

    public FrameLayout container;
    public ImpressionData impressionData;
    public boolean consumed;
    public String networkName;

    public DTExchangeBannerAdapter(@NonNull String placementId) {
        super(placementId);
    }

    @Nullable
    @Override
    public final ImpressionData getImpressionData() {
        return impressionData;
    }

    @Override
    public final String getNetwork() {
        String networkName = this.networkName;
        // Falls back to "DTExchange" until a network name has been set; requestAd and disposeAd
        // reset it to null.
        return networkName == null ? "DTExchange" : networkName;
    }

    @Override
    public final void setNetworkName(@Nullable String name) {
        networkName = name;
    }

    @NotNull
    @Override
    public final String getIdentifier() {
        // Uses the network instance id from the impression data when there is one; otherwise the
        // base identifier is returned.
        ImpressionData impressionData = this.impressionData;
        if (impressionData != null) {
            String value = impressionData.getNetworkInstanceId();
            if (value != null) return value;
        }
        return super.getIdentifier();
    }

    @Override
    public final View getView() {
        return container;
    }

    @Override
    public final void onRequestMainThread() {
        DigitalTurbineBannerListener listener = DigitalTurbineBannerListener.INSTANCE;
        String placementId = getPlacementId();
        ConcurrentHashMap<String, DTExchangeBannerAdapter> placements = DigitalTurbineBannerListener.placements;
        DTExchangeBannerAdapter previous = placements.get(placementId);
        // If another adapter still holds this placement, has not been consumed and its container
        // is attached to a parent view, this request fails instead of replacing a banner that is
        // in use.
        if (previous != null && !previous.equals(this) && !previous.consumed) {
            View container = previous.container;
            if (container != null && container.getParent() != null) {
                // Prevent already used placement
                onAdFailedToLoad("Placement already used", 0, 5);
                return;
            }
        }
        Activity activity = findActivity();
        // This adapter takes over the placement before the old banner is destroyed, so a later
        // disposeAd on the previous adapter finds the map no longer pointing at it and skips
        // Banner.destroy.
        placements.put(placementId, this);

        // Any earlier registration, including this same adapter from a previous request, has its
        // SDK banner destroyed before a new one is shown.
        if (previous != null) {
            Banner.destroy(placementId);
        }

        Banner.setBannerListener(listener);

        FrameLayout container = new FrameLayout(activity.getApplicationContext());
        container.setLayoutParams(createLayoutParams());
        this.container = container;

        // Refresh is set to manual so the banner reloads only on request; size id 2 asks for MREC
        // and any other id for SMART.
        Banner.show(placementId, new BannerOptions()
                .placeInContainer(container)
                .setRefreshMode(BannerOptions.RefreshMode.MANUAL)
                .withSize(getSizeId() == 2 ? BannerSize.MREC : BannerSize.SMART), activity);
    }

    @Override
    public final void requestAd() {
        impressionData = null;
        networkName = null;
        findActivity();
        requestMainThread();
    }

    @Override
    public final void disposeAd() {
        super.disposeAd();
        impressionData = null;
        networkName = null;
        consumed = true;

        if (this.container != null) {
            // remove(key, value) succeeds only while this adapter is still the registered one, so
            // a newer adapter's banner on the same placement is left in place.
            if (DigitalTurbineBannerListener.placements.remove(getPlacementId(), this)) {
                Banner.destroy(getPlacementId());
            }
        }
        this.container = null;
    }

    @Override
    public final void notifyLoss(@NonNull LossNotificationReason reason) {
        // A lost auction disposes the whole banner.
        disposeAd();
    }

    @Override
    public final void impressionComplete() {
        consumed = true;
    }
}
