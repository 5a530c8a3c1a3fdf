/*
 * Captures an ad's screen as a bitmap for reporting, deferred as a Runnable. The constructor used
 * fixes the mode and what target holds. Mode 0 passes a known activity to the reporter's capture
 * method, and mode 2 does the same with whatever activity is in the foreground at run time. Mode 1
 * picks a screenshotter by network and ad type, takes the bitmap itself and hands it to
 * reportScreenshot. All modes pass the size, format, trigger and show through unchanged.
 */
package app.mediation;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import com.fyber.fairbid.internal.ActivityProvider;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.mediation.Network;
import com.fyber.fairbid.mediation.abstr.NetworkAdapter;

import runtime.DebugFlags;
import kotlin.NoWhenBranchMatchedException;

/**
 * One Runnable with three behaviours, chosen by which constructor ran. target is an Activity for
 * modes 0 and 1 and an ActivityProvider for mode 2.
 */
public final class ActivityScreenshotTask implements Runnable {
    /**
     * Receives the capture request in modes 0 and 2, or the finished bitmap in mode 1.
     */
    public final AdImageReporter reporter;
    public final Object target;
    /**
     * Only mode 1 reads the adapter, for the network's marketing name and version.
     */
    public final NetworkAdapter adapter;
    /**
     * In mode 1 this picks the screenshot call; only INTERSTITIAL and REWARDED are captured.
     */
    public final Constants.AdType adType;
    public final ImageFormat screenshotFormat;
    public final TrackingEvent screenshotTrigger;
    /**
     * Width and height are passed to the reporter as given; the task itself never resizes
     * anything.
     */
    public final int width;
    public final int height;
    public final PlacementShow placementShow;
    /**
     * Only the constructors set it, so it is always 0, 1 or 2.
     */
    public final int mode;

    /**
     * Mode 2: the foreground activity is resolved when the task runs, not when it is built.
     */
    public ActivityScreenshotTask(final ActivityProvider activityProvider, final AdImageReporter reporter, final NetworkAdapter adapter, final Constants.AdType adType, final ImageFormat screenshotFormat, final int width, final int height, final TrackingEvent screenshotTrigger, final PlacementShow placementShow) {
        this.mode = 2;
        this.target = activityProvider;
        this.reporter = reporter;
        this.adapter = adapter;
        this.adType = adType;
        this.screenshotFormat = screenshotFormat;
        this.width = width;
        this.height = height;
        this.screenshotTrigger = screenshotTrigger;
        this.placementShow = placementShow;
    }

    /**
     * Mode 1: takes the screenshot inside this task and reports it.
     */
    public ActivityScreenshotTask(final NetworkAdapter adapter, final Activity activity, final AdImageReporter reporter, final Constants.AdType adType, final int width, final int height, final ImageFormat screenshotFormat, final TrackingEvent screenshotTrigger, final PlacementShow placementShow) {
        this.mode = 1;
        this.adapter = adapter;
        this.target = activity;
        this.reporter = reporter;
        this.adType = adType;
        this.width = width;
        this.height = height;
        this.screenshotFormat = screenshotFormat;
        this.screenshotTrigger = screenshotTrigger;
        this.placementShow = placementShow;
    }

    /**
     * Mode 0: hands capture of the given activity to the reporter.
     */
    public ActivityScreenshotTask(final AdImageReporter reporter, final Activity activity, final NetworkAdapter adapter, final Constants.AdType adType, final ImageFormat screenshotFormat, final int width, final int height, final TrackingEvent screenshotTrigger, final PlacementShow placementShow) {
        this.mode = 0;
        this.reporter = reporter;
        this.target = activity;
        this.adapter = adapter;
        this.adType = adType;
        this.screenshotFormat = screenshotFormat;
        this.width = width;
        this.height = height;
        this.screenshotTrigger = screenshotTrigger;
        this.placementShow = placementShow;
    }

    @Override
    public final void run() {
        // The default branch serves mode 2.
        switch (this.mode) {
            case 0:
                this.reporter.captureScreenshot((Activity) this.target, this.adapter, this.adType, this.screenshotFormat, this.width, this.height, this.screenshotTrigger, this.placementShow);
                return;
            case 1: {
                final Activity activity = (Activity) this.target;
                final String marketingName = this.adapter.getMarketingName();
                // Throws if the adapter returns a null marketing name, before any screenshot work
                // starts.
                Intrinsics.checkNotNullExpressionValue(marketingName, "adapter.marketingName");
                // 2 = interstitial, 1 = rewarded, 0 = format without screenshot support
                int format = 2;
                // For example, a REWARDED ad sets format to 1, and any type other than
                // INTERSTITIAL and REWARDED gets 0, so no screenshot is taken for it.
                switch (this.adType) {
                    case INTERSTITIAL:
                        break;
                    case REWARDED:
                        format = 1;
                        break;
                    default:
                        format = 0;
                        break;
                }
                // Read from a static field, so every task uses the same processor and resolver.
                final PhotographerHolder imageProcessor = AdTransparencyTracker.transparencyManager;
                Bitmap bitmap;
                // Below API 26 no screenshot is taken, so nothing is reported.
                if (Build.VERSION.SDK_INT < 26) {
                    // The log line is written only when DebugFlags.enabled is set; the outcome is
                    // the same either way.
                    if (DebugFlags.enabled) {
                        Log.d("Snoopy", "AdImageProcessor - Unable to take the pic; the OS is below Android O");
                    }
                    bitmap = null;
                } else if (format != 0) {
                    if (DebugFlags.enabled) {
                        Log.d("Snoopy", "AdImageProcessor - Let's see what do we have in here");
                    }
                    // The resolver is consulted only on the supported path, after the OS and
                    // ad-type checks have passed.
                    final HandlerPosters provider = imageProcessor.photographerResolver;
                    Screenshotter screenshotter;
                    // The three networks listed here use the network screenshotter. Every other
                    // network uses the default one.
                    if (Intrinsics.areEqual(marketingName, Network.MINTEGRAL.getMarketingName())
                            || Intrinsics.areEqual(marketingName, Network.APPLOVIN.getMarketingName())
                            || Intrinsics.areEqual(marketingName, Network.PANGLE.getMarketingName())) {
                        screenshotter = (NetworkScreenshotter) provider.delayedPoster.getValue();
                    } else {
                        screenshotter = (Screenshotter) provider.mainHandlerPoster.getValue();
                    }
                    if (format == 0) {
                        throw null;
                    }
                    // Example: format 2 (interstitial) gives index 1, which calls
                    // takeInterstitialScreenshot. Format 1 gives index 0, which calls
                    // takeRewardedScreenshot.
                    final int index = format - 1;
                    if (index != 0) {
                        if (index != 1) {
                            throw new NoWhenBranchMatchedException();
                        }
                        bitmap = screenshotter.takeInterstitialScreenshot(activity);
                    } else {
                        bitmap = screenshotter.takeRewardedScreenshot(activity);
                    }
                } else {
                    if (DebugFlags.enabled) {
                        Log.e("Snoopy", "AdImageProcessor - ad format is null");
                    }
                    bitmap = null;
                }
                // A null bitmap is dropped without any report. This covers an old OS, an
                // unsupported ad type, or a screenshotter that returned null.
                if (bitmap != null) {
                    // The version is read only when there is a bitmap to report, and a null
                    // version throws before the report is made.
                    final String marketingVersion = this.adapter.getMarketingVersion();
                    Intrinsics.checkNotNullExpressionValue(marketingVersion, "adapter.marketingVersion");
                    // The report carries the adapter's version, not its name, along with the
                    // width, height, format, trigger and show given at construction.
                    this.reporter.reportScreenshot(bitmap, this.width, this.height, this.screenshotFormat, marketingVersion, this.screenshotTrigger, this.placementShow);
                }
                return;
            }
            default: {
                // If no activity is in the foreground when the task runs, nothing is captured.
                final Activity foregroundActivity = ((ActivityProvider) this.target).getForegroundActivity();
                if (foregroundActivity != null) {
                    // Makes the same call as mode 0, but with the activity found at run time
                    // rather than one fixed when the task was built.
                    this.reporter.captureScreenshot(foregroundActivity, this.adapter, this.adType, this.screenshotFormat, this.width, this.height, this.screenshotTrigger, this.placementShow);
                }
                return;
            }
        }
    }
}
