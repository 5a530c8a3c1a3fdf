package app.mediation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Only clicks act. Every other playback callback is deliberately ignored.
 */
public final class VunglePlayCallback implements PlayAdCallback {

    public final VungleCachedAdBase cachedBannerAd;

    public VunglePlayCallback(@NonNull VungleCachedAdBase cachedBannerAd) {
        this.cachedBannerAd = cachedBannerAd;
    }

    @Override
    public final void onAdEnd(@NonNull String id) {
        // no op
    }

    @Override
    public final void onAdEnd(@NonNull String id, boolean completed, boolean isCtaButtonClicked) {
        // no op
    }

    @Override
    public final void creativeId(@Nullable String id) {
        // no op
    }

    /**
     * Called when an ad is clicked by user
     *
     * @param id Placement Reference ID for the ad that was clicked.
     */
    @Override
    public final void onAdClick(@Nullable String id) {
        // Each click calls load on the cached ad, with no check for repeated clicks.
        this.cachedBannerAd.load();
    }

    @Override
    public final void onAdLeftApplication(@NonNull String id) {
        // no op
    }

    @Override
    public final void onAdRewarded(@NonNull String id) {
        // no op
    }

    @Override
    public final void onAdStart(@NonNull String id) {
        // no op
    }

    @Override
    public final void onAdViewed(@NonNull String id) {
        // no op
    }

    @Override
    public final void onError(@NonNull String id, @NonNull VungleException e) {
        // no op
    }
}
