/*
 * Shows the details screen for an interstitial or rewarded test placement, with a request button,
 * a show button and a progress indicator. onViewCreated binds the three views and their click
 * listeners, and every later state change toggles their visibility, enabled flags and backgrounds.
 * initData installs listener adapters for both full-screen formats into slots of a shared object,
 * and releaseResources clears them again, so the two calls bracket the time this fragment is
 * referenced there. onAdShown enables show and disables request, showRequestingState disables
 * both, and hideAuctionInfo and resetButtons enable request and disable show.
 */
package app.mediation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;
import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.ads.Rewarded;
import com.fyber.fairbid.sdk.R;

public final class FullScreenPlacementDetailsFragment extends PlacementDetailsFragment {
    public static final int DEFAULT_CODE = 0;

    /**
     * These three views are set only in onViewCreated; until then they are null and every method
     * that uses them throws.
     */
    public View requestButton;

    public View showButton;

    public View progressSpinner;

    @Override
    public final void initData() {
        // Both adapters are given this fragment; the slots keep them until releaseResources sets
        // them to null.
        com.fyber.fairbid.internal.e_2 instance = com.fyber.fairbid.internal.e_2.a;
        instance.j().d.set(new InterstitialListenerAdapter(this));
        instance.j().e.set(new RewardedListenerAdapter(this));
    }

    @Override
    public final void hideAuctionInfo() {
        // Beyond the base-class reset, this returns the buttons to the idle state: spinner gone,
        // show disabled with the disabled background, request enabled with the default background.
        super.hideAuctionInfo();
        View view = this.progressSpinner;
        if (view == null) {
            // The Kotlin helper throws UninitializedPropertyAccessException naming the property,
            // so touching a view before onViewCreated fails with a descriptive error instead of a
            // NullPointerException; the same guard repeats before every view access in this class.
            Intrinsics.throwUninitializedPropertyAccessException("progressSpinnerPlacementRequest");
            throw null;
        } else {
            // 8 is View.GONE and 0 is View.VISIBLE throughout this class.
            view.setVisibility(8);
            View view2 = this.showButton;
            if (view2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("showPlacementButton");
                throw null;
            } else {
                view2.setEnabled(false);
                View view3 = this.showButton;
                if (view3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("showPlacementButton");
                    throw null;
                } else {
                    view3.setBackgroundResource(R.drawable.fb_ts_button_background_disabled);
                    View view4 = this.requestButton;
                    if (view4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("requestPlacementButton");
                        throw null;
                    } else {
                        view4.setEnabled(true);
                        View view5 = this.requestButton;
                        if (view5 != null) {
                            view5.setBackgroundResource(R.drawable.fb_ts_button_background_default);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("requestPlacementButton");
                            throw null;
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void releaseResources() {
        com.fyber.fairbid.internal.e_2 instance = com.fyber.fairbid.internal.e_2.a;
        // Clearing both slots removes the adapters installed by initData, so the shared object no
        // longer holds this fragment through them.
        instance.j().e.set(null);
        instance.j().d.set(null);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.fb_fragment_full_screen_placement_details, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The view lookups must happen before the listeners and the hideAuctionInfo call below,
        // which read these fields.
        View findViewById = view.findViewById(R.id.request_button);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.request_button)");
        this.requestButton = findViewById;
        View findViewById2 = view.findViewById(R.id.show_button);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.show_button)");
        this.showButton = findViewById2;
        View findViewById3 = view.findViewById(R.id.instance_status);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.instance_status)");
        this.progressSpinner = findViewById3;
        View view2 = this.requestButton;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("requestPlacementButton");
            throw null;
        } else {
            // One listener class serves both buttons, told apart by the integer passed in: 0 for
            // the request button, 1 for the show button.
            view2.setOnClickListener(new PlacementButtonListener(this, 0));
            View view3 = this.showButton;
            if (view3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("showPlacementButton");
                throw null;
            } else {
                view3.setOnClickListener(new PlacementButtonListener(this, 1));
                // Starts every new view in the idle state, with request enabled and show disabled.
                hideAuctionInfo();
            }
        }
    }

    public final void onAdShown(ImpressionData impressionData) {
        // The impression summary is bound later through runAfterDelay, while the button changes
        // below take effect immediately.
        runAfterDelay(new ImpressionSummaryBinder(this, impressionData));
        View view = this.progressSpinner;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressSpinnerPlacementRequest");
            throw null;
        } else {
            view.setVisibility(8);
            View view2 = this.showButton;
            if (view2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("showPlacementButton");
                throw null;
            } else {
                // After this call show is enabled and request is disabled, the reverse of the idle
                // state.
                view2.setEnabled(true);
                View view3 = this.showButton;
                if (view3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("showPlacementButton");
                    throw null;
                } else {
                    view3.setBackgroundResource(R.drawable.fb_ts_button_background_default);
                    View view4 = this.requestButton;
                    if (view4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("requestPlacementButton");
                        throw null;
                    } else {
                        view4.setEnabled(false);
                        View view5 = this.requestButton;
                        if (view5 != null) {
                            view5.setBackgroundResource(R.drawable.fb_ts_button_background_disabled);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("requestPlacementButton");
                            throw null;
                        }
                    }
                }
            }
        }
    }

    public final void showRequestingState() {
        // Requires the status view to exist; it is shown, the no-fill container hidden, the
        // spinner shown and both buttons disabled, which stops their click listeners from firing
        // until another state method re-enables one.
        PlacementRequestStatusView requestStatusVisualizer = this.placementRequestStatus;
        if (requestStatusVisualizer != null) {
            requestStatusVisualizer.root.setVisibility(0);
            View view = this.auctionNoFillContainer;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("auctionNoFillContainer");
                throw null;
            } else {
                view.setVisibility(8);
                View view2 = this.progressSpinner;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressSpinnerPlacementRequest");
                    throw null;
                } else {
                    view2.setVisibility(0);
                    View view3 = this.showButton;
                    if (view3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("showPlacementButton");
                        throw null;
                    } else {
                        view3.setEnabled(false);
                        View view4 = this.showButton;
                        if (view4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("showPlacementButton");
                            throw null;
                        } else {
                            view4.setBackgroundResource(R.drawable.fb_ts_button_background_disabled);
                            View view5 = this.requestButton;
                            if (view5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("requestPlacementButton");
                                throw null;
                            } else {
                                view5.setEnabled(false);
                                View view6 = this.requestButton;
                                if (view6 != null) {
                                    view6.setBackgroundResource(R.drawable.fb_ts_button_background_disabled);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("requestPlacementButton");
                                    throw null;
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Without the status view the method throws before changing any other view.
            Intrinsics.throwUninitializedPropertyAccessException("placementRequestStatus");
            throw null;
        }
    }

    public final ImpressionData getImpressionData() {
        TestSuitePlacement placement = getPlacement();
        ImpressionData impressionData;
        // Only interstitial and rewarded placements are supported, each looked up by the
        // placement's idText; any other ad type throws a RuntimeException naming that type.
        switch (placement.adType) {
            case INTERSTITIAL:
                impressionData = Interstitial.getImpressionData(getPlacement().idText);
                break;
            case REWARDED:
                impressionData = Rewarded.getImpressionData(getPlacement().idText);
                break;
            default:
                throw new RuntimeException("Trying to retrieve impression data from unsupported ad type " + getPlacement().adType + " in a FullScreenPlacementDetails view");
        }
        return impressionData;
    }

    public final void resetButtons() {
        // Schedules the no-fill display through runAfterDelay, then applies the same idle button
        // state as hideAuctionInfo but without calling the base-class hideAuctionInfo.
        runAfterDelay(new AuctionNoFillShower(this));
        View view = this.progressSpinner;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressSpinnerPlacementRequest");
            throw null;
        } else {
            view.setVisibility(8);
            View view2 = this.showButton;
            if (view2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("showPlacementButton");
                throw null;
            } else {
                view2.setEnabled(false);
                View view3 = this.showButton;
                if (view3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("showPlacementButton");
                    throw null;
                } else {
                    view3.setBackgroundResource(R.drawable.fb_ts_button_background_disabled);
                    View view4 = this.requestButton;
                    if (view4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("requestPlacementButton");
                        throw null;
                    } else {
                        view4.setEnabled(true);
                        View view5 = this.requestButton;
                        if (view5 != null) {
                            view5.setBackgroundResource(R.drawable.fb_ts_button_background_default);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("requestPlacementButton");
                            throw null;
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void bindViews() {
        loadPlacementAndAdUnit();
        updateAdapters();
    }
}
