// Stand-in for FairBid SDK's com.fyber.fairbid.common.banner.BannerWrapper: a network banner view as the engine sees it.
package com.fyber.fairbid.common.banner;

import android.view.View;

public interface BannerWrapper {

    interface OnSizeChangeListener {
        void onSizeChange(int width, int height);
    }

    View getRealBannerView();

    int getAdWidth();

    int getAdHeight();

    boolean destroyBanner(boolean removeFromParent);

    default boolean canRefresh() {
        return true;
    }

    default boolean isUsingFullWidth() {
        return false;
    }

    default boolean isViewAvailable() {
        return getRealBannerView() != null;
    }

    default void onBannerAttachedToView() {
    }

    default void setSizeChangeListener(OnSizeChangeListener listener) {
    }
}
