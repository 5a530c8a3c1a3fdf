/*
 * Sizes and positions a banner popup once its content view has been laid out.
 */
package app.mediation;

import android.content.res.Resources;
import android.view.View;
import android.view.Window;

import kotlin.jvm.internal.Intrinsics;

public final class PopupSizeListener implements View.OnLayoutChangeListener {
    public final BannerPopupContainer owner;

    public PopupSizeListener(BannerPopupContainer bannerPopupContainer) {
        this.owner = bannerPopupContainer;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Intrinsics.checkNotNullParameter(view, "v");
        // Runs a single time: it waits for the first layout with a positive width, then
        // unregisters itself so later layouts do not resize again.
        if (view.getWidth() > 0) {
            view.removeOnLayoutChangeListener(this);
            var width = view.getWidth();
            // Size resolution per axis: a positive owner value wins; -1 means the full device
            // display size; anything else keeps the measured view size. For example, a bannerWidth
            // of 320 gives 320, while -1 on a 1080-pixel-wide display gives 1080.
            if (owner.bannerWidth > 0) {
                width = owner.bannerWidth;
            } else if (owner.bannerWidth == -1) {
                width = Resources.getSystem().getDisplayMetrics().widthPixels;
            }
            var height = view.getHeight();
            if (owner.bannerHeight > 0)
                height = owner.bannerHeight;
            else if (owner.bannerHeight == -1)
                height = Resources.getSystem().getDisplayMetrics().heightPixels;
            // The owner's requested sizes are cleared to 0 after use, so a later run would fall
            // back to the measured view size.
            owner.bannerWidth = 0;
            owner.bannerHeight = 0;

            Window window = null;
            if (owner.activity != null) {
                window = owner.activity.getWindow();
            }

            var popup = owner.popupWindow;

            // Without an activity window or a popup there is nothing to anchor to. In that case no
            // listeners are added and no positioning happens.
            if (window != null && popup != null) {
                // The owner is registered for later decor layout changes and for dismissal, then
                // positioned with the resolved size.
                window.getDecorView().addOnLayoutChangeListener(owner);
                popup.setOnDismissListener(owner);
                owner.updatePosition(width, height);
            }
        }
    }
}
