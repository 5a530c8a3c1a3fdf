/*
 * Dispatches clicks on a banner placement details screen by action type: type 0 requests and shows
 * a banner or MREC for the fragment's placement, type 1 destroys the shown banner, and any other
 * type hides the MREC overlay and then destroys the banner. For type 0 the screen shows the
 * spinner and disables the show button, builds a test-suite MediationRequest with size, ad unit
 * and, for MREC, the placeholder container, asks the fragment's helper to show it, and enqueues an
 * analytics event. Each view the chosen path touches must be set before the click, or the
 * uninitialized-property exception is thrown.
 */
package app.mediation;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.fyber.fairbid.ads.banner.BannerOptions;
import com.fyber.fairbid.ads.banner.BannerSize;
import com.fyber.fairbid.ads.banner.internal.InternalBannerOptions;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.mediation.request.MediationRequest;
import com.fyber.fairbid.sdk.R;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import errors.AdTypeMapper;

public final class PlacementShowClickListener implements View.OnClickListener {
    public final int actionType;
    public final BannerPlacementDetailsFragment fragment;

    public PlacementShowClickListener(BannerPlacementDetailsFragment placementDetailsFragment2, int actionType) {
        this.actionType = actionType;
        this.fragment = placementDetailsFragment2;
    }

    @Override
	public final void onClick(View view) {
        int actionType = this.actionType;
        BannerPlacementDetailsFragment this$0 = this.fragment;
        switch (actionType) {
            case 0:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.hideAuctionInfo();
                // The IS_MREC argument decides both the requested size and whether the MREC
                // placeholder becomes the container.
                boolean isMrec = this$0.getArguments().getBoolean("IS_MREC");
                View view3 = this$0.progressSpinner;
                if (view3 != null) {
                    // Zero is View.VISIBLE; the spinner shows and the greyed, disabled button
                    // stops a second click from starting another request while this one runs.
                    view3.setVisibility(0);
                    View view4 = this$0.showPlacementButton;
                    if (view4 != null) {
                        view4.setEnabled(false);
                        View view5 = this$0.showPlacementButton;
                        if (view5 != null) {
                            view5.setBackgroundResource(R.drawable.fb_ts_button_background_disabled);

                            // The placement id is read once and reused for both the request and
                            // the analytics event.
                            int placement_id = this$0.getPlacement().id;
                            TestSuitePlacement placement = this$0.getPlacement();

                            // Only BANNER placements are accepted here; any other ad type throws a
                            // RuntimeException naming that type, after the spinner is already
                            // shown and the button disabled.
                            if (placement.adType == Constants.AdType.BANNER) {

                                MediationRequest mediationRequest = new MediationRequest(Constants.AdType.BANNER, placement_id);
                                mediationRequest.setExecutorService(com.fyber.fairbid.internal.e_2.a.k());

                                BannerOptions bannerOptions = new BannerOptions();

                                BannerSize bannerSize;
                                // MREC placements request the MREC size and all others the smart
                                // size; both are marked adaptive.
                                if (isMrec){
                                    bannerSize = BannerSize.MREC;
                                }else if (!isMrec) {
                                    bannerSize = BannerSize.SMART;
                                }else{
                                    throw new NoWhenBranchMatchedException();
                                }

                                mediationRequest.setInternalBannerOptions(bannerOptions.withSize(bannerSize).setAdaptive(true).getInternalOptions());
                                mediationRequest.setTestSuiteRequest();
                                // The ad unit id comes from the fragment, independent of the
                                // placement id given to the request constructor.
                                mediationRequest.setAdUnitId(this$0.getAdUnit().id);

                                // Only MREC requests get a container, the fragment's placeholder;
                                // if the request has no internal banner options no container is
                                // set, and an unset placeholder throws before the banner is shown.
                                if (isMrec) {
                                    InternalBannerOptions internalBannerOptions = mediationRequest.getInternalBannerOptions();
                                    if (internalBannerOptions != null) {
                                        ViewGroup mrecPlaceholder = this$0.mrecPlaceholder;
                                        if (mrecPlaceholder != null) {
                                            internalBannerOptions.setContainer(mrecPlaceholder);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("mrecPlaceholder");
                                            throw null;
                                        }
                                    }
                                }

                                Activity activity = this$0.getActivity();
                                // The activity must be non-null; the helper, cast to
                                // BannerController, then shows the banner with the prepared
                                // request.
                                Intrinsics.checkNotNullExpressionValue(activity, "activity");
                                ((BannerController) this$0.placementDetailsHelper).showBanner(activity, mediationRequest);
                                AnalyticsTracker eventReporter = com.fyber.fairbid.internal.e_2.b.a();
                                Constants.AdType adType = this$0.getPlacement().adType;
                                eventReporter.getClass();
                                // The ad type is read again from the placement and null-checked
                                // before it is mapped for analytics.
                                Intrinsics.checkNotNullParameter(adType, "adType");

                                AnalyticsEvent createEvent = eventReporter.eventFactory.buildEvent(AnalyticsEventType.TEST_SUITE_SHOW_FROM_PLACEMENT_SCREEN);
                                // AdTypeMapper turns the ad type into the integer code stored in
                                // RequestInfo.
                                int mapAdType = AdTypeMapper.map(adType);
                                int i3 = mapAdType;
                                // RequestInfo carries only the mapped ad type and the placement
                                // id; every other slot is null.
                                RequestInfo requestInfo = new RequestInfo(null, null, i3, placement_id, null, null);
                                // The show is recorded as not auto-requested.
                                requestInfo.autoRequest = false;
                                createEvent.requestInfo = requestInfo;
                                eventReporter.blockingEventSender.enqueueEvent(createEvent, false);

                            } else {
                                StringBuilder m = new StringBuilder("Unsupported ad type ");
                                m.append(this$0.getPlacement().adType);
                                m.append(" trying to be displayed in incompatible Fragment");
                                throw new RuntimeException(m.toString());
                            }

                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("showPlacementButton");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("showPlacementButton");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("progressSpinnerPlacementShow");
                    throw null;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Type 1 destroys the banner without touching the MREC overlay.
                this$0.destroyBannerPlacement();
                return;
            default:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The overlay is hidden before the banner is destroyed; if it was never set, the
                // exception is thrown and nothing is destroyed.
                View view6 = this$0.mrecOverlay;
                if (view6 != null) {
                    view6.setVisibility(View.GONE);
                    this$0.destroyBannerPlacement();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mrecOverlay");
                throw null;
        }
    }
}
