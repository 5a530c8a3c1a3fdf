/*
 * Presents a banner ad inside a button panel whose views come from ButtonPanel. reset registers
 * bannerObserver on the listener, which is cast to NetworkInstanceHandle, and attaches the two
 * click listeners. bind and applyState then put the handle's state into the views. release
 * detaches the banner and unregisters the observer, so reset and release must be called in pairs.
 * applyState finds the banner placeholder inside leftButton, toggles the header and overlay, moves
 * the real banner view into the placeholder, and picks which of footerView and rightButton is
 * styled as active.
 */
package app.mediation;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fyber.fairbid.common.banner.BannerWrapper;
import com.fyber.fairbid.sdk.R;

public final class BannerAdPresenter extends ButtonPanel {
    public FrameLayout bannerPlaceholder;

    public final ViewStateObserver bannerObserver = new ViewStateObserver(this, 0);

    public BannerAdPresenter(NetworkInstanceHandle NetworkInstanceHandle) {
        super(NetworkInstanceHandle);
    }

    @Override
    public final void reset() {
        ((NetworkInstanceHandle) listener).addObserver(bannerObserver);
        // The second constructor argument selects the behaviour of BannerClickListener: 0 for the
        // right button and 1 for the footer.
        rightButton.setOnClickListener(new BannerClickListener(this, 0));
        footerView.setOnClickListener(new BannerClickListener(this, 1));

    }

    @Override
    public final void bind(PlacementStateObservable state) {
        var ad = (NetworkInstanceHandle) state;
        applyState(ad);
    }

    @Override
    public final void release() {
        // The views are cleared before the observer is removed, and the placeholder reference is
        // dropped so a later applyState looks it up again.
        removeBannerView();
        ((NetworkInstanceHandle) listener).deleteObserver(bannerObserver);
    }

    private void removeBannerView() {
        if (bannerPlaceholder != null)
            bannerPlaceholder.removeAllViews();

        bannerPlaceholder = null;
    }


    public final void applyState(NetworkInstanceHandle ad) {
        // Without leftButton there is no placeholder to find, so the whole update is skipped,
        // including the overlay toggle.
        if (leftButton == null)
            return;

        bannerPlaceholder = (FrameLayout) leftButton.findViewById(R.id.banner_placeholder);
        boolean isHidden = ad.pendingChange;
        // A pending change shows the overlay and hides the header; otherwise the reverse.
        styleOverlay(isHidden);

        if (ad.banner != null) {
            // With a banner loaded, the footer is styled as active (true) and the right button as
            // inactive; with no banner the two flags swap. Styling only happens when footerView
            // exists.
            setupBannerAd(ad.banner);
            if (footerView != null) {
                styleButton(footerView, true);
                styleButton(rightButton, false);
            }
        } else {
            if (footerView != null) {
                styleButton(footerView, false);
                styleButton(rightButton, true);
            }
        }

    }

    private void styleOverlay(boolean isHidden) {
        if (isHidden) {
            headerView.setVisibility(View.INVISIBLE);
            overlayView.setVisibility(View.VISIBLE);
        } else {
            headerView.setVisibility(View.VISIBLE);
            overlayView.setVisibility(View.INVISIBLE);
        }
    }

    private void setupBannerAd(BannerWrapper banner) {
        if (bannerPlaceholder == null)
            return;

        // Clears any banner left from an earlier bind so the placeholder holds a single view.
        bannerPlaceholder.removeAllViews();

        var bannerView = banner.getRealBannerView();
        var parent = (ViewGroup) bannerView.getParent();
        // An Android view can have only one parent, and addView throws if the child is still
        // attached elsewhere, so the banner is detached first.
        if (parent != null)
            parent.removeView(bannerView);

        var width = banner.getAdWidth();
        var height = banner.getAdHeight();

        // The ad's reported width and height become the layout size, and the banner is centred in
        // the placeholder.
        var param = new FrameLayout.LayoutParams(width, height);
        param.gravity = Gravity.CENTER;

        bannerPlaceholder.addView(bannerView, param);
    }
}
