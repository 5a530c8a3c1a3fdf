/*
 * Runs the detail screen of one banner placement. onCreateView inflates the layout, and
 * onViewCreated binds every view field, wires the show, destroy and MREC destroy buttons, then
 * resets to the idle state. initData and releaseResources fill and clear one listener slot with a
 * listener that holds this fragment. destroyBannerPlacement destroys the banner, queues an
 * analytics event and resets the UI, and isNonTraditionalEnabled reaches it when the MREC overlay
 * is visible. refreshData closes the screen once its placement is gone, and onDestroyView destroys
 * the banner by its id text.
 */
package app.mediation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.fyber.fairbid.ads.Banner;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.sdk.R;

import kotlin.jvm.internal.Intrinsics;
import errors.AdTypeMapper;

/**
 * Detail screen for one banner placement. destroyBannerPlacement accepts only BANNER placements
 * and throws for any other ad type.
 */
public final class BannerPlacementDetailsFragment extends PlacementDetailsFragment {
    /**
     * Assigned 0 once in the static block; being final, it stays 0.
     */
    public static final int FLAGS;
    public Button destroyMrecBannerButton;
    public View mrecOverlay;
    public ViewGroup mrecPlaceholder;
    public View progressSpinner;
    public final BannerControllerHandle placementDetailsHelper;
    public View bannerSpacePlaceholderView;
    public View showPlacementButton;
    public View destroyPlacementButton;

    static {
        FLAGS = 0;
    }

    public BannerPlacementDetailsFragment() {
        // The helper is looked up once, at construction. destroyBannerPlacement casts it to
        // BannerController.
        this.placementDetailsHelper = com.fyber.fairbid.internal.e_2.a.d();
    }

    /**
     * Returns true only when the MREC overlay was visible: it is hidden and the banner destroyed.
     * Returns false with no side effect when the overlay is not visible. 0 is View.VISIBLE and 8
     * is View.GONE.
     */
    @Override
    public boolean isNonTraditionalEnabled() {
        // Read into a local first so the null check and the visibility call see the same
        // reference.
        View mrecOverlay = this.mrecOverlay;
        if (mrecOverlay == null) {
            // View fields are assigned only in onViewCreated, so calling this earlier fails here.
            Intrinsics.throwUninitializedPropertyAccessException("mrecOverlay");
            throw null;
        }
        // The overlay counts as up only when VISIBLE. INVISIBLE (4) is treated like GONE, so the
        // method returns false.
        if (mrecOverlay.getVisibility() == 0) {
            View mrecOverlay2 = this.mrecOverlay;
            if (mrecOverlay2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mrecOverlay");
                throw null;
            }
            mrecOverlay2.setVisibility(8);
            // destroyBannerPlacement ends by calling hideAuctionInfo, which sets the overlay GONE
            // again, so the earlier hide only matters if the destroy throws. For a non-BANNER
            // placement it does throw, and this method then exits by that exception instead of
            // returning true.
            destroyBannerPlacement();
            return true;
        }
        return false;
    }

    /**
     * Each call stores a fresh listener built around this fragment in the shared slot.
     */
    @Override
    public void initData() {
        // Pairs with releaseResources, which sets the same slot back to null.
        com.fyber.fairbid.internal.e_2.a.j().f.set(new TestSuiteBannerListener(this));
    }

    /**
     * Puts the screen in its idle state: spinner, overlay and banner space are gone, destroy is
     * off and show is on. onViewCreated calls this last, and a banner destroy calls it too.
     */
    @Override
    public void hideAuctionInfo() {
        // The base class's hideAuctionInfo runs first, and the banner-specific views follow.
        super.hideAuctionInfo();
        
        View progressSpinner = this.progressSpinner;
        if (progressSpinner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressSpinnerPlacementShow");
            throw null;
        }
        progressSpinner.setVisibility(8);

        View mrecOverlay = this.mrecOverlay;
        if (mrecOverlay == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mrecOverlay");
            throw null;
        }
        mrecOverlay.setVisibility(8);

        View bannerSpacePlaceholderView = this.bannerSpacePlaceholderView;
        if (bannerSpacePlaceholderView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bannerSpacePlaceHolderView");
            throw null;
        }
        // GONE rather than INVISIBLE, so the hidden banner space takes no room in the layout.
        bannerSpacePlaceholderView.setVisibility(8);

        View destroyPlacementButton = this.destroyPlacementButton;
        if (destroyPlacementButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("destroyPlacementButton");
            throw null;
        }
        // Enabled state and background drawable are changed together, so the button looks the way
        // it behaves.
        destroyPlacementButton.setEnabled(false);

        View destroyPlacementButton2 = this.destroyPlacementButton;
        if (destroyPlacementButton2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("destroyPlacementButton");
            throw null;
        }
        destroyPlacementButton2.setBackgroundResource(R.drawable.fb_ts_button_background_disabled);

        // Show gets the reverse of destroy: enabled, with the default background. In the idle
        // state only show can be pressed of the two buttons.
        View showPlacementButton = this.showPlacementButton;
        if (showPlacementButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("showPlacementButton");
            throw null;
        }
        showPlacementButton.setEnabled(true);

        View showPlacementButton2 = this.showPlacementButton;
        if (showPlacementButton2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("showPlacementButton");
            throw null;
        }
        showPlacementButton2.setBackgroundResource(R.drawable.fb_ts_button_background_default);
    }

    @Override
    public void releaseResources() {
        // Puts null back into the slot initData filled, so that slot no longer refers to the
        // listener or, through it, to this fragment.
        com.fyber.fairbid.internal.e_2.a.j().f.set(null);
    }

    /**
     * Closes the screen when the PLACEMENT_NAME argument no longer matches a filtered placement. A
     * missing name also closes it, because findPlacement returns null for null.
     */
    @Override
    public void refreshData() {
        // Placement, ad unit and adapters are reloaded before the existence check, so a placement
        // that still exists is shown with fresh data.
        loadPlacementAndAdUnit();
        updateAdapters();
        String placementName = getArguments().getString("PLACEMENT_NAME");

        if (placementRepository.findPlacement(placementName) == null) {
            closeFragment();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return inflater.inflate(R.layout.fb_fragment_banner_placement_details, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super, so leaving the screen always destroys the placement's banner view.
        Banner.destroy(getPlacement().idText);
    }

    /**
     * Every view field must be bound here before any other method reads it. hideAuctionInfo runs
     * last, so the first visible state is the idle one.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        
        View showPlacementButton = view.findViewById(R.id.show_button);
        // checkNotNullExpressionValue throws a NullPointerException carrying this message when the
        // id is not in the inflated layout. A layout mismatch therefore fails during binding
        // rather than at first use, and the same check guards each lookup below.
        Intrinsics.checkNotNullExpressionValue(showPlacementButton, "view.findViewById(R.id.show_button)");
        this.showPlacementButton = showPlacementButton;
        
        View destroyPlacementButton = view.findViewById(R.id.destroy_button);
        Intrinsics.checkNotNullExpressionValue(destroyPlacementButton, "view.findViewById(R.id.destroy_button)");
        this.destroyPlacementButton = destroyPlacementButton;
        
        View progressSpinner = view.findViewById(R.id.instance_status);
        Intrinsics.checkNotNullExpressionValue(progressSpinner, "view.findViewById(R.id.instance_status)");
        this.progressSpinner = progressSpinner;
        
        View mrecOverlay = view.findViewById(R.id.fb_mrec_overlay);
        Intrinsics.checkNotNullExpressionValue(mrecOverlay, "view.findViewById(R.id.fb_mrec_overlay)");
        this.mrecOverlay = mrecOverlay;
        
        View destroyMrecBannerButton = view.findViewById(R.id.fb_mrec_banner_destroy_button);
        Intrinsics.checkNotNullExpressionValue(destroyMrecBannerButton, "view.findViewById(R.id.f\u2026ec_banner_destroy_button)");
        // The layout must declare this id as a Button, or the cast throws ClassCastException. The
        // same holds for the ViewGroup cast below.
        this.destroyMrecBannerButton = (Button) destroyMrecBannerButton;
        
        View mrecPlaceholder = view.findViewById(R.id.fb_mrec_placeholder);
        Intrinsics.checkNotNullExpressionValue(mrecPlaceholder, "view.findViewById(R.id.fb_mrec_placeholder)");
        this.mrecPlaceholder = (ViewGroup) mrecPlaceholder;
        
        View bannerSpacePlaceholderView = view.findViewById(R.id.fb_banner_placeholder);
        Intrinsics.checkNotNullExpressionValue(bannerSpacePlaceholderView, "view.findViewById(R.id.fb_banner_placeholder)");
        this.bannerSpacePlaceholderView = bannerSpacePlaceholderView;

        View showPlacementButton2 = this.showPlacementButton;
        if (showPlacementButton2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("showPlacementButton");
            throw null;
        }
        // The three buttons share one listener class. The second argument (0, 1, 2) tells the
        // buttons apart.
        showPlacementButton2.setOnClickListener(new PlacementShowClickListener(this, 0));

        View destroyPlacementButton2 = this.destroyPlacementButton;
        if (destroyPlacementButton2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("destroyPlacementButton");
            throw null;
        }
        destroyPlacementButton2.setOnClickListener(new PlacementShowClickListener(this, 1));
        
        Button destroyMrecBannerButton2 = this.destroyMrecBannerButton;
        if (destroyMrecBannerButton2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("destroyMrecBannerButton");
            throw null;
        }
        destroyMrecBannerButton2.setOnClickListener(new PlacementShowClickListener(this, 2));
        
        hideAuctionInfo();
    }

    /**
     * Destroys the banner by id, reports TEST_SUITE_DESTROY_FROM_PLACEMENT_SCREEN and resets the
     * UI, in that order.
     */
    public void destroyBannerPlacement() {
        // The switch runs before any side effect, so a non-BANNER placement throws without
        // destroying anything or sending an event.
        switch (getPlacement().adType) {
            case BANNER: {
                // The controller is keyed by the numeric id, whereas onDestroyView destroys
                // through Banner by idText. Both identify the current placement.
                int bannerId = getPlacement().id;
                ((BannerController) placementDetailsHelper).destroyBanner(bannerId);

                AnalyticsTracker eventReporter = com.fyber.fairbid.internal.e_2.b.a();
                int bannerId2 = getPlacement().id;
                TestSuitePlacement placement = getPlacement();
                // getClass() is called only for its null check. A null reporter here, or a null
                // dispatcher below, throws NullPointerException before the event is built or
                // queued.
                eventReporter.getClass();
                Constants.AdType adType = placement.adType;
                Intrinsics.checkNotNullParameter(adType, "adType");
                // A new event is built for every destroy, and the request info is attached to it
                // below before queuing.
                AnalyticsEvent event = eventReporter.eventFactory.buildEvent(AnalyticsEventType.TEST_SUITE_DESTROY_FROM_PLACEMENT_SCREEN);
                // AdTypeMapper turns the SDK's ad type enum into the number that the event's
                // request info carries.
                int adTypeId = AdTypeMapper.map(adType);
                // Only the mapped ad type id and the banner id are filled in; auto requesting is
                // reported as off.
                RequestInfo info = new RequestInfo(null, null, adTypeId, bannerId2, null, null);
                info.autoRequest = false;
                event.requestInfo = info;
                QueuingEventDispatcher queuingEventDispatcher = eventReporter.blockingEventSender;
                queuingEventDispatcher.getClass();
                // The event is enqueued before the UI reset, so it is already queued even if
                // hideAuctionInfo then throws because the views were never bound.
                queuingEventDispatcher.enqueueEvent(event, false);

                hideAuctionInfo();
                return;
            }
            default:
                throw new RuntimeException("Unsupported ad type " + getPlacement().adType
                        + " trying to destroyed in incompatible Fragment");
        }
    }

    /**
     * Nothing to do here, because view binding happens in onViewCreated.
     */
    @Override
    public void bindViews() { }
}
