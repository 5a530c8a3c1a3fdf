/*
 * Consumes rewarded-ad lifecycle events and forwards each callback to RewardedListener instances.
 * Every callback reads two slots of the AdStateHolder passed in, pendingShow and pendingReport. It
 * calls the same listener method on each slot that is not null, with the event id turned into a
 * string. Both fields hold the one constructor argument, so a listener stored in both slots is
 * called twice. subscribeCallbacks also attaches a reward listener to the show's AdDisplay, run on
 * the dispatcher.
 */
package app.mediation;

import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.rewarded.RewardedListener;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.sdk.session.UserSessionTracker;

import java.util.concurrent.ScheduledExecutorService;

public final class RewardedAdapter extends BaseLifecycleEventConsumer {
   /**
    * Both fields point to listenerHandler; listenerWrapper is read for pendingShow and listenerRef
    * for pendingReport.
    */
   public final AdStateHolder listenerWrapper;
   public final AdStateHolder listenerRef;

   public RewardedAdapter(AutoRequestController autoRequestController, ScheduledExecutorService executorService, MainThreadExecutorService uiThreadExecutor, ExpiryRegistry fullscreenAdCloseTimestampTracker, UserSessionTracker userSessionTracker, AdStateHolder listenerHandler) {
      // Java requires super to come first, so the base constructor, which gets REWARDED as the ad
      // type, receives the arguments before the null checks below run.
      super(Constants.AdType.REWARDED, autoRequestController, executorService, uiThreadExecutor, fullscreenAdCloseTimestampTracker, userSessionTracker);
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(autoRequestController, "autoRequestController");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(executorService, "executorService");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uiThreadExecutor, "uiThreadExecutor");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fullscreenAdCloseTimestampTracker, "fullscreenAdCloseTimestampTracker");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userSessionTracker, "userSessionTracker");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listenerHandler, "listenerHandler");
      this.listenerWrapper = listenerHandler;
      this.listenerRef = listenerHandler;
   }

   @Override
   public final void onShowResult(int lifecycleEventId, boolean success) {
      // Example: for event 42 with success true, each listener present gets onAvailable("42");
      // with false, each gets onUnavailable("42").
      RewardedListener listener = (RewardedListener) this.listenerWrapper.pendingShow.get();
      if (listener != null) {
         if (success) {
            listener.onAvailable(String.valueOf(lifecycleEventId));
         } else {
            listener.onUnavailable(String.valueOf(lifecycleEventId));
         }
      }

      // An empty slot is skipped, so zero, one or two listeners may be notified.
      listener = (RewardedListener) this.listenerRef.pendingReport.get();
      if (listener != null) {
         if (success) {
            listener.onAvailable(String.valueOf(lifecycleEventId));
         } else {
            listener.onUnavailable(String.valueOf(lifecycleEventId));
         }
      }
   }

   @Override
   public final void subscribeCallbacks(AdShowRequest adShowLifecycleEvent) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adShowLifecycleEvent, "adShowLifecycleEvent");
      super.subscribeCallbacks(adShowLifecycleEvent);
      AdDisplay display = adShowLifecycleEvent.adDisplay;
      // A show request without an AdDisplay gets only the base class subscriptions.
      if (display != null) {
         // The DispatchAdapter is built with this adapter, the request's code and 0, and it runs
         // on the dispatcher.
         display.rewardListener.addListener(new DispatchAdapter(this, adShowLifecycleEvent.code, 0), this.dispatcher);
      }

   }

   @Override
   public final void onImpression(int lifecycleEventId, ImpressionData impressionData) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(impressionData, "impressionData");
      // Calls onShowFailure on each listener present, passing the impression data through
      // unchanged.
      RewardedListener listener = (RewardedListener) this.listenerWrapper.pendingShow.get();
      if (listener != null) {
         listener.onShowFailure(String.valueOf(lifecycleEventId), impressionData);
      }

      listener = (RewardedListener) this.listenerRef.pendingReport.get();
      if (listener != null) {
         listener.onShowFailure(String.valueOf(lifecycleEventId), impressionData);
      }

   }

   @Override
   public final void onAdFailed(int lifecycleEventId, ImpressionData impressionData) {
      // Calls onShow on each listener present with the id and the impression data, which this
      // method doesn't null-check.
      RewardedListener listener = (RewardedListener) this.listenerWrapper.pendingShow.get();
      if (listener != null) {
         listener.onShow(String.valueOf(lifecycleEventId), impressionData);
      }

      listener = (RewardedListener) this.listenerRef.pendingReport.get();
      if (listener != null) {
         listener.onShow(String.valueOf(lifecycleEventId), impressionData);
      }

   }

   @Override
   public final void onDismissed(int lifecycleEventId) {
      RewardedListener listener = (RewardedListener) this.listenerWrapper.pendingShow.get();
      if (listener != null) {
         // Forwards to onClick, passing only the event id.
         listener.onClick(String.valueOf(lifecycleEventId));
      }

      listener = (RewardedListener) this.listenerRef.pendingReport.get();
      if (listener != null) {
         listener.onClick(String.valueOf(lifecycleEventId));
      }

   }

   @Override
   public final void onCompleted(int lifecycleEventId) {
      RewardedListener listener = (RewardedListener) this.listenerWrapper.pendingShow.get();
      if (listener != null) {
         // Forwards to onHide on each listener present.
         listener.onHide(String.valueOf(lifecycleEventId));
      }

      listener = (RewardedListener) this.listenerRef.pendingReport.get();
      if (listener != null) {
         listener.onHide(String.valueOf(lifecycleEventId));
      }

   }

   @Override
   public final void onExpired(int lifecycleEventId) {
      RewardedListener listener = (RewardedListener) this.listenerWrapper.pendingShow.get();
      if (listener != null) {
         // Forwards to onRequestStart on each listener present.
         listener.onRequestStart(String.valueOf(lifecycleEventId));
      }

      listener = (RewardedListener) this.listenerRef.pendingReport.get();
      if (listener != null) {
         listener.onRequestStart(String.valueOf(lifecycleEventId));
      }

   }
}
