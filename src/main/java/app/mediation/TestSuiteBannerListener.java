/*
 * Keeps a banner placement detail screen in step with banner callbacks. Error, request-start and
 * show events act only when their placement id matches the fragment's placement idText. Load only
 * logs and click does nothing. On error and on show, a task is queued through
 * PlacementDetailsFragment.runAfterDelay. The spinner, the placeholder and the two buttons then
 * switch between opposite states, so destroy is enabled after a show and show is enabled after an
 * error.
 */
package app.mediation;

import android.view.View;

import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.banner.BannerError;
import com.fyber.fairbid.ads.banner.BannerListener;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.sdk.R;
import kotlin.jvm.internal.Intrinsics;

public final class TestSuiteBannerListener implements BannerListener {
    public final BannerPlacementDetailsFragment owner;

    public TestSuiteBannerListener(BannerPlacementDetailsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onError(final String placementId, final BannerError error) {
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        Intrinsics.checkNotNullParameter(error, "error");
        // Events for any other placement id leave the screen untouched.
        if (Intrinsics.areEqual(owner.getPlacement().idText, placementId)) {
            // An AuctionNoFillShower for the owner is queued through runAfterDelay before the
            // views are updated directly.
            PlacementDetailsFragment.runAfterDelay(new AuctionNoFillShower(owner));
            View view = owner.progressSpinner;
            // Each view field may be unset. The helper throws UninitializedPropertyAccessException
            // with the given name, so no null reaches the calls below. The name it reports is
            // progressSpinnerPlacementShow, not the field's own name.
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("progressSpinnerPlacementShow");
            }
            view.setVisibility(View.GONE);
            view = owner.bannerSpacePlaceholderView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bannerSpacePlaceHolderView");
            }
            // After an error, both the spinner and the banner placeholder are hidden.
            view.setVisibility(View.GONE);
            view = owner.destroyPlacementButton;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("destroyPlacementButton");
            }
            // Destroy is disabled and given the disabled background, while show is enabled and
            // given the default background.
            view.setEnabled(false);
            view = owner.destroyPlacementButton;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("destroyPlacementButton");
            }
            view.setBackgroundResource(R.drawable.fb_ts_button_background_disabled);
            view = owner.showPlacementButton;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("showPlacementButton");
            }
            view.setEnabled(true);
            view = owner.showPlacementButton;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("showPlacementButton");
            }
            view.setBackgroundResource(R.drawable.fb_ts_button_background_default);
        }
    }

    @Override
    public final void onLoad(final String placementId) {
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        // Load only logs. It does not check the placement id or touch any view.
        String message = "TS - onLoad: ".concat(placementId);
        Logger.debug(message);
    }

    @Override
    public final void onClick(final String placementId) {
        // Clicks are ignored once the null check passes.
        Intrinsics.checkNotNullParameter(placementId, "placementId");
    }

    @Override
    public final void onRequestStart(final String placementId) {
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        // A new request for this placement shows the status view's root and hides any earlier
        // no-fill container.
        if (Intrinsics.areEqual(owner.getPlacement().idText, placementId)) {
            PlacementRequestStatusView view = owner.placementRequestStatus;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("placementRequestStatus");
            }
            // The status view's root is made visible rather than the status view itself.
            view.root.setVisibility(View.VISIBLE);
            View v2 = owner.auctionNoFillContainer;
            if (v2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("auctionNoFillContainer");
            }
            v2.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onShow(final String placementId, final ImpressionData impressionData) {
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        Intrinsics.checkNotNullParameter(impressionData, "impressionData");
        String message = "TS - onShow: ".concat(placementId);
        Logger.debug(message);
        if (Intrinsics.areEqual(owner.getPlacement().idText, placementId)) {
            // The impression data goes to an ImpressionSummaryBinder queued through runAfterDelay.
            PlacementDetailsFragment.runAfterDelay(new ImpressionSummaryBinder(owner, impressionData));
            View view = owner.progressSpinner;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("progressSpinnerPlacementShow");
            }
            view.setVisibility(View.GONE);
            view = owner.bannerSpacePlaceholderView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bannerSpacePlaceHolderView");
            }
            // Unlike onError, this path makes the placeholder visible.
            view.setVisibility(View.VISIBLE);
            view = owner.destroyPlacementButton;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("destroyPlacementButton");
            }
            // The button states mirror onError: destroy is enabled with the default background,
            // and show is disabled with the disabled background.
            view.setEnabled(true);
            view = owner.destroyPlacementButton;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("destroyPlacementButton");
            }
            view.setBackgroundResource(R.drawable.fb_ts_button_background_default);
            view = owner.showPlacementButton;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("showPlacementButton");
            }
            view.setEnabled(false);
            view = owner.showPlacementButton;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("showPlacementButton");
            }
            view.setBackgroundResource(R.drawable.fb_ts_button_background_disabled);
            // The MREC overlay is made visible only when the fragment's IS_MREC argument is true;
            // otherwise it is left as it was.
            if (owner.getArguments().getBoolean("IS_MREC")) {
                view = owner.mrecOverlay;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mrecOverlay");
                }
                view.setVisibility(View.VISIBLE);
            }
        }
    }
}
