/*
 * Takes a screenshot of an ad view and hands it to an AdImageReporter, as a Runnable whose inputs
 * are all fixed at construction. On API 26 and later it picks a poster from the shared
 * AdTransparencyTracker holder, chosen by the adapter's marketing name, and then copies the view's
 * drawing cache into a bitmap. Below API 26, or when the copy throws, there is no bitmap and
 * nothing is reported.
 */
package app.mediation;

import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;
import android.view.View;

import com.fyber.fairbid.mediation.Network;
import com.fyber.fairbid.mediation.abstr.NetworkAdapter;

import runtime.DebugFlags;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenshotTask implements Runnable {
    public final NetworkAdapter adapter;
    public final View view;
    public final AdImageReporter owner;
    public final int width;
    public final int height;
    public final ImageFormat format;
    public final TrackingEvent trigger;
    public final PlacementShow placement;

    public ScreenshotTask(NetworkAdapter adapter,
                          View view,
                          AdImageReporter owner,
                          int width,
                          int height,
                          ImageFormat format,
                          TrackingEvent trigger,
                          PlacementShow placement) {
        this.adapter = adapter;
        this.view = view;
        this.owner = owner;
        this.width = width;
        this.height = height;
        this.format = format;
        this.trigger = trigger;
        this.placement = placement;
    }

    public void run() {
        int width = this.width;
        int height = this.height;
        NetworkAdapter adapter = this.adapter;
        View view = this.view;
        AdImageReporter owner = this.owner;
        ImageFormat format = this.format;
        TrackingEvent trigger = this.trigger;
        PlacementShow placement = this.placement;
        // The first read of transparencyManager loads AdTransparencyTracker, whose static block
        // builds the holder and starts its handler thread.
        PhotographerHolder transparencyManager = AdTransparencyTracker.transparencyManager;
        String marketingName = adapter.getMarketingName();
        PhotographerHolder holder = AdTransparencyTracker.transparencyManager;
        // getClass() works as a null check: a null holder throws NullPointerException here.
        holder.getClass();
        Bitmap bitmap = null;
        // Below Android O (API 26) the task only logs when debug flags are on and makes no bitmap.
        if (Build.VERSION.SDK_INT < 26) {
            if (DebugFlags.enabled) {
                Log.d("Snoopy", "AdImageProcessor - Unable to take the pic; the OS is below Android O");
            }
        } else {
            if (DebugFlags.enabled) {
                Log.d("Snoopy", "AdImageProcessor - Let's see what do we have in here");
            }

            HandlerPosters posters = holder.photographerResolver;
            posters.getClass();
            // The names are compared with null-safe Intrinsics.areEqual. The MINTEGRAL, APPLOVIN
            // and PANGLE names select delayedPoster, and any other name, including one that
            // matches none of them, selects mainHandlerPoster.
            boolean isListedNetwork = Intrinsics.areEqual(marketingName, Network.MINTEGRAL.getMarketingName()) ? true : Intrinsics.areEqual(marketingName, Network.APPLOVIN.getMarketingName());
            boolean useDelayedPoster = isListedNetwork ? true : Intrinsics.areEqual(marketingName, Network.PANGLE.getMarketingName());
            Object photographer;
            if (useDelayedPoster) {
                photographer = posters.delayedPoster.getValue();
            } else {
                photographer = posters.mainHandlerPoster.getValue();
            }

            // Throws NullPointerException if the chosen poster gives null, before any capture is
            // tried.
            photographer.getClass();

            try {
                // The drawing cache is enabled only around the copy. createBitmap copies it, so
                // the bitmap stays valid after the cache is turned off. A null cache makes
                // createBitmap throw, and the catch handles it.
                view.setDrawingCacheEnabled(true);
                bitmap = Bitmap.createBitmap(view.getDrawingCache());
                view.setDrawingCacheEnabled(false);
            } catch (Exception exception) {
                if (DebugFlags.enabled) {
                    Log.w("Snoopy", "ViewPhotographer - Not proceeding with taking a screenshot due to 👇");
                }

                exception.printStackTrace();
            }
        }

        // The constructor's width, height, format, trigger and placement are passed on unchanged,
        // together with the adapter's marketing version.
        if (bitmap != null) {
            String version = adapter.getMarketingVersion();
            owner.reportScreenshot(bitmap, width, height, format, version, trigger, placement);
        }

    }
}
