/*
 * Presents a fullscreen ad for one controller and follows it until it closes or fails. show
 * resolves an activity and rejects the request when the SDK is not ready, another ad was shown
 * less than 10 seconds ago, or the app is paused. It then picks, in order, a ready agent, a test
 * integration agent, an interstitial redirect for rewarded ads, or the last page ad, and otherwise
 * reports a reason code. presentAgent makes this presenter the static current one and registers it
 * as the agent's listener. onClosed and onShowFailed act only while this is still current; they
 * call reset to clear that state and run queued events, and finishShow to release the agent and
 * start the next load.
 */
package com.velvovik.internal.content;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import com.cleversolutions.ads.AdCallback;
import com.cleversolutions.ads.AdError;
import com.cleversolutions.ads.AdType;
import com.cleversolutions.ads.LastPageAdContent;

import targeting.AdTargetingHolder;

import com.velvovik.internal.bidding.BiddingHandler;
import com.velvovik.internal.impl.AdsManagerImpl;
import com.velvovik.internal.integration.IntegrationAgent;
import com.velvovik.internal.lastpagead.LastPageAgent;
import com.velvovik.internal.mediation.AdController;
import com.velvovik.internal.mediation.AgentManager;
import com.velvovik.internal.mediation.LoadAdRunnable;
import com.velvovik.internal.mediation.MediationInfo;
import com.velvovik.internal.services.CasActivityProvider;
import com.velvovik.internal.services.AnalyticsService;
import com.velvovik.internal.services.SdkServices;
import com.velvovik.internal.services.TimeoutState;
import com.velvovik.mediation.MediationAgent;
import com.velvovik.sdk.base.AdTaskRunner;
import com.velvovik.sdk.base.DismissTimer;
import com.velvovik.sdk.base.EventNode;
import com.velvovik.sdk.base.EventQueue;

import java.util.concurrent.atomic.AtomicLong;

import kotlin.Unit;

public final class FullscreenAdPresenter extends AdContentBase {

    /**
     * Time of the last interstitial close; set here and not read in this class.
     */
    public static final AtomicLong lastShownTime = new AtomicLong(0L);
    /**
     * The one presenter whose show is in progress, shared across controllers; agent callbacks to
     * any other presenter are ignored.
     */
    public static FullscreenAdPresenter current;
    /**
     * Cancelled and cleared by reset.
     */
    public static DismissTimer dismissTimeout;
    /**
     * Runnables that reset runs once and then drops when the show ends.
     */
    public final EventQueue pendingEvents = new EventQueue();
    /**
     * Handed to the main runner with each show call and copied to fallback and redirect
     * presenters.
     */
    public int showAttempts;
    /**
     * How the show was asked for: 0 by the app.
     */
    public int showType;

    public MediationAgent shownAgent;
    /**
     * Set at the start of each show call and compared by later calls to enforce the 10 second gap.
     */
    public long shownAtMillis;

    @Override
    public final void onShowFailed(MediationAgent agent, String errorMessage) {
        super.onShowFailed(agent, errorMessage);

        if (!Intrinsics.areEqual(this, current))
            return;
        agent.warning("Show failed: ".concat(errorMessage));
        // Postpone next loading
        agent.setErrorDelay$com_velvovik_sdk_android(errorMessage, -1);

        // A failed last page ad is removed from the manager so the next show does not pick it
        // again.
        if (agent instanceof LastPageAgent) {
            AdsManagerImpl manager = controller.manager;
            if (manager != null) {
                manager.setLastPageAd(null);
            }
        }

        // reset clears current before the fallback below runs, so the fallback is not rejected as
        // a visible show within 10 seconds.
        reset();
        // Empty messages skip the analytics event.
        if (errorMessage.length() > 0) {
            trackEvent(agent, "Fail:".concat(errorMessage));
        }
        finishShow(agent);

        // Run fallback request
        FullscreenAdPresenter fallback = new FullscreenAdPresenter(controller, callback);
        // The fallback shares controller, callback and attempt count and passes a null activity,
        // so show looks one up again from the controller context or the activity provider.
        fallback.showAttempts = showAttempts;
        fallback.show(null);
    }

    @Override
    public final void onClosed(MediationAgent agent) {
        if (!Intrinsics.areEqual(this, current))
            return;

        TimeoutState timeout = SdkServices.timeoutState;
        if (timeout != null) {
            // Pushes the shared timeout deadline 10 seconds past the close.
            timeout.deadline = System.currentTimeMillis() + 10000L;
        }
        if (controller.adType == AdType.Interstitial) {
            lastShownTime.set(System.currentTimeMillis());
        }

        reset();
        // Records the impression from the agent's CPM only if onShown or an earlier call has not
        // already recorded it.
        recordCpmImpression(agent);

        boolean completed = (flags & 4) == 4;
        // Completion is reported when bit 4 is set or for every interstitial; the closed callback,
        // code 2, always follows.
        if (completed || controller.adType == AdType.Interstitial) {
            agent.log("Completed");
            new AdCallbackRunnable(callback).schedule(1, Unit.INSTANCE);
        }
        agent.log("Closed");
        trackEvent(agent, "Closed");
        new AdCallbackRunnable(callback).schedule(2, Unit.INSTANCE);
        finishShow(agent);
    }

    public FullscreenAdPresenter(AdController controller, AdCallback callback) {
        super(controller, callback);
    }

    public final void reportShowFailure(int errorCode, String errorDetails) {
        String mediationError = AdError.getMessage(errorCode);
        // An error code of 0 is not logged, but the callback still gets code 3 with the message.
        if (errorCode != 0) {
            String message = controller.getLogTag() + ": " + "Show Failed: ".concat(mediationError);
            if (SdkServices.debugMode) {
                Log.println(3, "CAS.AI", message);
            }
        }
        new AdCallbackRunnable(callback).schedule(3, mediationError);
        // The analytics event needs a detail text and bit 16 of the event mask; the 1002 case
        // passes null and sends nothing.
        if (errorDetails != null) {
            AnalyticsService analytics = SdkServices.analytics;
            String ad = controller.adType.name();
            if ((analytics.eventMask & 16) == 16) {
                Bundle params = new Bundle();
                params.putString("ad", ad);
                params.putString("action", "ShowSkipped");
                params.putString("msg", errorDetails);
                analytics.logEvent(params, "CAS_Fail");
            }
        }
    }

    /**
     * ### Try to display advertising.
     *
     * @param activity - Current screen or maybe `null` for automatic choose activity.
     */
    public final void show(Activity activity) {
        AdController controller = this.controller;
        // A given activity is stored on the controller. Otherwise the controller's context is used
        // if it is an activity, then the provider's current activity, and with none the show fails
        // as NoContext.
        if (activity != null) {
            controller.activityRef.setValue(activity, AdController.$$delegatedProperties[0]);
        } else {
            Context context = controller.getContext();
            if (!(context instanceof Activity)) {
                activity = null;
            } else {
                activity = (Activity) context;
            }
            if (activity == null) {
                activity = ((CasActivityProvider) SdkServices.activityProvider).getActivity();
                if (activity == null) {
                    Log.e("CAS.AI", controller.getLogTag() + " Activity to present ads are lost.");
                    reportShowFailure(0, "NoContext");
                    return;
                }
            }
        }
        AdsManagerImpl manager = controller.manager;
        // Fails with 1002 when there is no manager, it is not initialized, or this ad type is
        // disabled.
        if (manager == null || !manager.initialized || !manager.isTypeEnabled(controller.adType)) {
            reportShowFailure(1002, null);
            return;
        }

        // Stamped before the visible check, so this presenter's time is fresh if it becomes
        // current.
        long now = shownAtMillis = System.currentTimeMillis();

        FullscreenAdPresenter visibleShow = current;
        if (visibleShow != null) {
            // Example: with the previous show at 1000 ms and now at 8000 ms, 11000 >= 8000, so
            // this request fails with 2002 and the other's network. At 12000 ms the old show is
            // passed over, its own callback gets a failure, and this one goes on.
            if (visibleShow.shownAtMillis + 10000L >= now) {
                String shownAd = "Displayed:";
                MediationAgent agent = visibleShow.shownAgent;
                reportShowFailure(2002, shownAd + (agent != null ? agent.getNetwork() : null));
                return;
            } else {
                Log.e("CAS.AI", "Visible ads skipped after timeout: " + (shownAtMillis - visibleShow.shownAtMillis));
                visibleShow.reportShowFailure(0, null);
            }
        }

        if (SdkServices.isAppPaused()) {
            reportShowFailure(2003, "AppPaused");
            return;
        }

        MediationAgent adAgent = controller.getReadyAgent(false);
        if (adAgent != null) {
            presentAgent(adAgent, activity);
            return;
        }

        if (SdkServices.testMode) {
            adAgent = new IntegrationAgent(activity, controller, manager);
            presentAgent(adAgent, activity);
            return;
        }

        // The redirect is allowed unless allowInterForRewarded is explicitly FALSE, so null counts
        // as allowed, and only when interstitials are enabled. The new presenter uses the
        // interstitial controller but the same callback.
        if (controller.adType == AdType.Rewarded && !Intrinsics.areEqual(AdTargetingHolder.settings.allowInterForRewarded, Boolean.FALSE) && manager.isTypeEnabled(AdType.Interstitial)) {
            String logTag = controller.getLogTag();
            if (SdkServices.debugMode) {
                Log.println(3, "CAS.AI", logTag + ": Ad not ready. But impression redirected to Interstitial Ad");
            }
            FullscreenAdPresenter redirect = new FullscreenAdPresenter(manager.interstitialManager, callback);
            redirect.showAttempts = showAttempts;
            redirect.show(activity);
            return;
        }

        LastPageAdContent lastPageAd = manager.lastPageAd;
        LoadAdRunnable loader = controller.loader;
        if (lastPageAd != null) {
            adAgent = new LastPageAgent(lastPageAd, loader, new MediationInfo("LastPage", SdkServices.networkState.isConnected()
                    ? "WithNet" : "NoNet", 12));
            presentAgent(adAgent, activity);
            return;
        }

        reset();

        // Failure reasons: no units in either loader or bidding gives 6 NoConfig. A loader past
        // its last unit, with no bidding request or timeout running, gives 1001 NoFill when
        // connected or 2 NoNet when not. Anything else is still loading, 1001 Loading.
        boolean producersEmpty = loader.units.length == 0;
        BiddingHandler bidding = controller.bidding;
        if (producersEmpty && bidding.units.length == 0) {
            reportShowFailure(6, "NoConfig");
        }
        else if (loader.currentIndex >= loader.units.length && bidding.activeRequest == null
                && !bidding.timeoutJob.isActive()) {
            if (SdkServices.networkState.isConnected()) {
                reportShowFailure(1001, "NoFill");
            } else {
                reportShowFailure(2, "NoNet");
            }
        } else {
            reportShowFailure(1001, "Loading");
        }

        // Still starts the next load even though nothing was shown.
        finishShow(null);
    }

    public final void presentAgent(MediationAgent agent, Activity activity) {
        // Becoming current before the show lets later callbacks pass the current check and makes
        // other shows within 10 seconds fail.
        current = this;
        shownAgent = agent;
        trackEvent(agent, "TryShow");
        agent.log("Try show", true);
        // Clears any earlier error code before the agent is shown again.
        agent.setErrorCode$com_velvovik_sdk_android(0);
        agent.setContentListener$com_velvovik_sdk_android(this);

        // showAd is handed to the main runner together with the attempt count.
        AdTaskRunner.mainRunner.run(showAttempts, () -> agent.showAd(activity));
    }

    public final void finishShow(MediationAgent agent) {
        // Detaches this presenter before disposing, so late agent callbacks no longer reach it,
        // then returns the agent to its manager.
        if (agent != null) {
            agent.setContentListener$com_velvovik_sdk_android(null);
            agent.safeDisposeAd$com_velvovik_sdk_android();
            AgentManager manager = agent.getManager$com_velvovik_sdk_android();
            if (manager != null) {
                manager.release(agent);
            }
        }

        int mode = AdTargetingHolder.settings.loadingMode;
        // A negative loading mode counts as mode 2, and in mode 5 no load starts here. loadState 4
        // is kept, and every other value returns to 0 before loadNext.
        if ((mode < 0 ? 2 : mode) != 5) {
            AdController controller = this.controller;
            if (controller.loadState != 4) {
                controller.loadState = 0;
            }
            controller.loadNext();
        }
    }

    public final void reset() {
        current = null;
        shownAgent = null;
        DismissTimer timeout = dismissTimeout;
        if (timeout != null) {
            timeout.cancel();
        }
        dismissTimeout = null;

        // Run and drop the queued events
        EventQueue queue = pendingEvents;
        // The head is detached before running, so the loop walks only the events present now; a
        // failing event is logged and the rest still run.
        EventNode node = queue.head;
        queue.head = null;
        EventNode next;
        for (; node != null; node = next) {
            next = node.next;
            try {
                ((Runnable) node.value).run();
            } catch (Throwable e) {
                Log.e("CAS", "From event", e);
            }
        }

        int mode = AdTargetingHolder.settings.loadingMode;
        // In mode 5 the controller is set to state 3 and the manager's own pending events are
        // drained the same way.
        if ((mode < 0 ? 2 : mode) == 5) {
            controller.loadState = 3;
            AdsManagerImpl manager = controller.manager;
            if (manager == null)
                return;

            EventQueue managerEvents = manager.pendingEvents;
            if (managerEvents != null) {
                EventNode event = managerEvents.head;
                managerEvents.head = null;
                while (event != null) {
                    EventNode following = event.next;
                    try {
                        ((kotlin.jvm.functions.Function0<?>) event.value).invoke();
                        event = following;
                    } catch (Throwable e) {
                        Log.e("CAS", "From event", e);
                        event = following;
                    }
                }
            }
        }
    }
}
