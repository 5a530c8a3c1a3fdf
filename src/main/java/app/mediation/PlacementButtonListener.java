/*
 * Handles clicks on the full-screen placement details screen, with the action code choosing
 * between requesting the placement and showing it. Action 0 shows the progress spinner, disables
 * and greys out the request button, starts a test-suite mediation request for the fragment's ad
 * unit, and queues a TEST_SUITE_REQUEST_FROM_PLACEMENT_SCREEN analytics event. Any other action
 * shows the placement through a DisplayManager and queues TEST_SUITE_SHOW_FROM_PLACEMENT_SCREEN.
 * Both paths accept only the ad types that AdTypeSubsetMap puts in cases 1 and 2, and throw a
 * RuntimeException for any other type.
 */
package app.mediation;

import android.view.View;

import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.mediation.request.MediationRequest;
import com.fyber.fairbid.sdk.R;

import errors.AdTypeMapper;
import kotlin.jvm.internal.Intrinsics;

public final class PlacementButtonListener implements View.OnClickListener {

    /**
     * 0 selects the request path; every other value selects the show path.
     */
    public final int action;
    /**
     * Fragment whose placement, ad unit and views the handler reads and changes.
     */
    public final FullScreenPlacementDetailsFragment owner;

    public PlacementButtonListener(FullScreenPlacementDetailsFragment fullScreenPlacementDetailsFragment, int action) {
        this.action = action;
        this.owner = fullScreenPlacementDetailsFragment;
    }

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0:
                FullScreenPlacementDetailsFragment fullScreenPlacementDetailsFragment = this.owner;
                Intrinsics.checkNotNullParameter(fullScreenPlacementDetailsFragment, "this$0");
                TestSuitePlacement placementInfo = fullScreenPlacementDetailsFragment.getPlacement();
                View view2 = fullScreenPlacementDetailsFragment.progressSpinner;
                // Each view is null-checked just before its use, and a missing one throws an
                // uninitialized-property error; a view that was already changed stays changed, so
                // for example the spinner can be left visible.
                if (view2 != null) {
                    view2.setVisibility(0);
                    View view3 = fullScreenPlacementDetailsFragment.requestButton;
                    if (view3 != null) {
                        view3.setEnabled(false);
                        View view4 = fullScreenPlacementDetailsFragment.requestButton;
                        if (view4 != null) {
                            view4.setBackgroundResource(R.drawable.fb_ts_button_background_disabled);
                            int placementId = placementInfo.id;
                            // Only cases 1 and 2 proceed; any other type throws here, after the
                            // spinner and button have already been changed.
                            switch (AdTypeSubsetMap.$SwitchMap$com$fyber$fairbid$internal$Constants$AdType[placementInfo.adType.ordinal()]) {
                                case 1:
                                case 2:
                                    MediationRequest mediationRequest = new MediationRequest(placementInfo.adType, placementId);
                                    // Marks the request as coming from the test suite and ties it
                                    // to the fragment's current ad unit before the request is
                                    // started.
                                    mediationRequest.setTestSuiteRequest();
                                    mediationRequest.setAdUnitId(fullScreenPlacementDetailsFragment.getAdUnit().id);
                                    com.fyber.fairbid.internal.e_2.a.adRequester().startRequest(mediationRequest);
                                    AnalyticsTracker reporter = com.fyber.fairbid.internal.e_2.b.a();
                                    reporter.getClass();
                                    AnalyticsEvent event = reporter.eventFactory.buildEvent(AnalyticsEventType.TEST_SUITE_REQUEST_FROM_PLACEMENT_SCREEN);
                                    // The analytics request info carries only the mapped ad type
                                    // and the placement id; its other four fields stay null.
                                    RequestInfo requestInfo = new RequestInfo(null, null, AdTypeMapper.map(placementInfo.adType), placementId, null, null);
                                    // Marked as not auto-requested, because a button press started
                                    // it.
                                    requestInfo.autoRequest = false;
                                    event.requestInfo = requestInfo;
                                    reporter.blockingEventSender.enqueueEvent(event, false);
                                    return;
                                default:
                                    throw new RuntimeException("Trying to request Placement for unsupported ad type " + placementInfo.adType + " in a FullScreenPlacementDetails view");
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("requestPlacementButton");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("requestPlacementButton");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("progressSpinnerPlacementRequest");
                    throw null;
                }
            // Show path: it reads the placement but touches no views, so the spinner and button
            // are left as they are.
            default:
                FullScreenPlacementDetailsFragment fullScreenPlacementDetailsFragment2 = this.owner;
                Intrinsics.checkNotNullParameter(fullScreenPlacementDetailsFragment2, "this$0");
                TestSuitePlacement placementInfo2 = fullScreenPlacementDetailsFragment2.getPlacement();
                int placementId2 = placementInfo2.id;
                switch (AdTypeSubsetMap.$SwitchMap$com$fyber$fairbid$internal$Constants$AdType[placementInfo2.adType.ordinal()]) {
                    case 1:
                    case 2:
                        com.fyber.fairbid.internal.f_2 testSuite = com.fyber.fairbid.internal.e_2.b;
                        DisplayManager displayManager = (DisplayManager) testSuite.displayManager.getValue();

                        Constants.AdType adType = placementInfo2.adType;

                        // The analytics event below is queued right after show returns, so it
                        // records the attempt and not its outcome.
                        displayManager.show(adType, placementId2, null);
                        AnalyticsTracker reporter2 = testSuite.a();
                        reporter2.getClass();
                        AnalyticsEvent event2 = reporter2.eventFactory.buildEvent(AnalyticsEventType.TEST_SUITE_SHOW_FROM_PLACEMENT_SCREEN);
                        RequestInfo requestInfo2 = new RequestInfo(null, null, AdTypeMapper.map(adType), placementId2, null, null);
                        requestInfo2.autoRequest = false;
                        event2.requestInfo = requestInfo2;
                        reporter2.blockingEventSender.enqueueEvent(event2, false);
                        return;
                    default:
                        throw new RuntimeException("Trying to show unsupported ad type " + placementInfo2.adType + " in a FullScreenPlacementDetails view");
                }
        }
    }

}
