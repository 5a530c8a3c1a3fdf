/*
 * Several unrelated callbacks share one Runnable: kind picks both how owner is cast and what runs,
 * so a caller must pair each kind with an owner of the matching type. A wrong pairing throws
 * ClassCastException, and an unlisted kind throws IllegalStateException. No state is kept between
 * runs. Only kind 6 changes thread, by posting to the main looper; every other kind runs on
 * whichever thread executes run().
 */
package com.facebook.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

import app.mediation.BannerWrapperAdapter;
import app.mediation.CenteredFrameLayout;
import app.mediation.FullscreenAdItem;
import app.mediation.InMobiCachedInterstitialAd;
import app.mediation.InMobiRewardedAd;
import app.mediation.MarketplaceCachedBannerAd;
import app.mediation.NetworkStatusAdapter;
import app.mediation.PlacementManager;
import app.mediation.PlacementStatusObservable;
import com.fyber.fairbid.ads.FairBidListener;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.inmobi.ads.InMobiInterstitial;
import inneractive.BannerViewBinding;
import inneractive.InneractiveBannerAd;
import marketplace.BannerAdHolder;

import java.util.concurrent.ExecutorService;

/**
 * A runnable chosen by kind, holding the object it acts on.
 * Kind 5: shows the test-suite popup built by the AlertDialog.Builder (run on the UI thread).
 * Kind 6: a network adapter's start has finished, so the network status list is redrawn on the main thread.
 * Kind 9: shuts the executor down once a crash report from CrashGuardRunnable is done.
 * Kind 10: tells the app's FairBidListener that mediation has started (FairBidListenerNotifier, main thread).
 * Kind 11: a full-screen test-suite placement's ad closed, so its readiness is checked again and its row redrawn.
 * Kind 14: shows a loaded marketplace banner: binds it into a fresh container on the foreground
 * activity and hands the wrapped view on (NOT_READY without a banner or an activity).
 * Kinds 15 and 16: shows the loaded InMobi interstitial / rewarded ad (UI thread).
 * Kind 17: the test-mode switch of a network's status screen flips the adapter's test mode and sends the new state.
 */
public final class MediationOwnerRunnable implements Runnable {
    /**
     * The object acted on; run() casts it without checking, so its class must match kind.
     */
    public final Object owner;
    /**
     * Selects the branch in run(); only 5, 6, 9, 10, 11, 14, 15, 16 and 17 are handled.
     */
    public final int kind;

    public MediationOwnerRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 5:
                ((AlertDialog.Builder) this.owner).show();
                return;
            case 6: {
                NetworkStatusAdapter adapter = (NetworkStatusAdapter) this.owner;
                // The cast above still happens on the calling thread, which may be any thread;
                // only the redraw is posted to the main looper.
                new Handler(Looper.getMainLooper()).post(adapter::notifyDataSetChanged);
                return;
            }
            // shutdown() lets tasks already queued finish but accepts no new ones.
            case 9:
                ((ExecutorService) this.owner).shutdown();
                return;
            case 10:
                ((FairBidListener) this.owner).mediationStarted();
                return;
            case 11: {
                FullscreenAdItem item = (FullscreenAdItem) this.owner;
                item.refreshReadiness();
                item.notifyObservers();
                return;
            }
            case 14: {
                MarketplaceCachedBannerAd bannerAd = (MarketplaceCachedBannerAd) this.owner;
                BannerAdHolder holder = bannerAd.bannerHolder;
                Activity activity = bannerAd.activityProvider.getForegroundActivity();
                if (holder == null || activity == null) {
                    bannerAd.adDisplay.displayEventStream.sendEvent(DisplayResult.NOT_READY);
                    return;
                }
                // The container is built on the foreground activity's context on each run, so
                // every show gets a fresh view tree.
                CenteredFrameLayout container = new CenteredFrameLayout(activity);
                // The holder is cast without a check after the container exists; any other
                // BannerAdHolder type throws ClassCastException here.
                InneractiveBannerAd banner = (InneractiveBannerAd) holder;
                BannerViewBinding binding = new BannerViewBinding(activity);
                container.addView(binding);
                // The binding is stored on the banner before adViewController binds to it, and the
                // same binding sits inside container, which the DisplayResult hands out together
                // with holder.
                banner.viewBinding = binding;
                banner.adViewController.bindView(binding);
                bannerAd.adDisplay.displayEventStream.sendEvent(new DisplayResult(new BannerWrapperAdapter(holder, container)));
                return;
            }
            case 15: {
                InMobiInterstitial interstitial = ((InMobiCachedInterstitialAd) this.owner).interstitial;
                // With a null interstitial nothing is shown, and this branch sends no result or
                // error.
                if (interstitial != null) {
                    interstitial.show();
                }
                return;
            }
            case 16: {
                InMobiInterstitial interstitial = ((InMobiRewardedAd) this.owner).interstitial;
                if (interstitial != null) {
                    interstitial.show();
                }
                return;
            }
            case 17: {
                PlacementStatusObservable status = (PlacementStatusObservable) this.owner;
                // Only an enabled network's switch acts: test mode turns to the opposite of what
                // the adapter last reported.
                if (status.networkEnabled) {
                    PlacementManager manager = status.placementManager;
                    if (manager.adapter.hasTestMode()) {
                        kotlin.Pair info = manager.testModeInfo;
                        // Worked example: with info null, or its second value anything but TRUE,
                        // the argument is true; with a second value of TRUE it is false.
                        manager.adapter.setTestModePersistently(info == null || !Boolean.TRUE.equals(info.getSecond()));
                    }
                    // Sent whether or not the adapter has a test mode, so an enabled network
                    // always dispatches its current info after a tap.
                    manager.dispatchTestModeInfo();
                }
                return;
            }
            default:
                // Reached for any kind not handled above, such as 7 or 12.
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
