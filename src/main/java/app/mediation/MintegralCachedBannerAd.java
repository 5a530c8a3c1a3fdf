/*
 * Cached Mintegral banner that shows a view it does not create itself. The constructor only fixes
 * a BannerSize from the tablet check, and nothing in this class assigns container or bannerView.
 * show succeeds only when bannerView has been set and the ActivityProvider has a foreground
 * activity; it then emits a MintegralBannerWrapper built from both. Otherwise it emits a NOT_READY
 * error. Either way, exactly one event goes to the display stream and the same AdDisplay is
 * returned.
 */
package app.mediation;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;
import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.adtransparency.interceptors.mintegral.MintegralInterceptor;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.internal.ActivityProvider;
import com.fyber.fairbid.internal.Logger;
import com.mbridge.msdk.out.BannerSize;
import com.mbridge.msdk.out.MBBannerView;
import kotlin.Unit;

public final class MintegralCachedBannerAd extends AbstractCachedAd {
    public final String unitId;
    public final Context context;
    public final ActivityProvider activityProvider;
    public final DensityHelper screenUtils;
    public final MintegralInterceptor metadataProvider;
    public final AdDisplay adDisplay;
    public final BannerSize bannerSize;
    public FrameLayout container;
    public MBBannerView bannerView;

    public MintegralCachedBannerAd(String unitId,
                                   Context context,
                                   ActivityProvider activityProvider,
                                   DensityHelper screenUtils,
                                   MintegralInterceptor metadataProvider,
                                   AdDisplay adDisplay) {
        Intrinsics.checkNotNullParameter(unitId, "unitId");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(activityProvider, "activityProvider");
        Intrinsics.checkNotNullParameter(screenUtils, "screenUtils");
        Intrinsics.checkNotNullParameter(metadataProvider, "metadataProvider");
        Intrinsics.checkNotNullParameter(adDisplay, "adDisplay");
        this.unitId = unitId;
        this.context = context;
        this.activityProvider = activityProvider;
        this.screenUtils = screenUtils;
        this.metadataProvider = metadataProvider;
        this.adDisplay = adDisplay;
        boolean isTablet = screenUtils.isTablet();
        // The first BannerSize argument is 3 on tablets and 4 otherwise; width and height are both
        // passed as 0.
        this.bannerSize = new BannerSize(isTablet ? 3 : 4, 0, 0);
    }

    @Override
    public boolean isAvailable() {
        // Returns true even while bannerView is still null; show handles that case by sending an
        // error event.
        return true;
    }

    @Override
    public AdDisplay show() {
        Logger.debug("MintegralCachedBannerAd - show() called");
        // unit serves only as a flag. It becomes non-null when the success branch sends its event,
        // so the error branch below runs exactly when that did not happen.
        Unit unit = null;
        MBBannerView mBBannerView = this.bannerView;
        ActivityProvider activityProvider = this.activityProvider;
        // The foreground activity is read at show time, so the wrapper gets whichever activity is
        // in front when show is called.
        Activity foregroundActivity = activityProvider.getForegroundActivity();

        if (mBBannerView != null && foregroundActivity != null) {
            MintegralBannerWrapper displayable = new MintegralBannerWrapper(mBBannerView, activityProvider, foregroundActivity);
            DisplayResult displayResult = new DisplayResult(displayable);
            this.adDisplay.displayEventStream.sendEvent(displayResult);
            unit = Unit.INSTANCE;
        }

        if (unit == null) {
            // The same error is sent whether the view or the activity was missing; the message
            // does not say which one.
            DisplayResult displayResultError = new DisplayResult(
                    new DisplayResult.Error(
                            DisplayResult.ErrorType.NOT_READY,
                            "Error when showing",
                            RequestFailure.INTERNAL
                    )
            );
            this.adDisplay.displayEventStream.sendEvent(displayResultError);
        }

        return this.adDisplay;
    }
}
