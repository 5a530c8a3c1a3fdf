/*
 * Future listener with two stages for showing an ad; the constructor used sets the state, and the
 * state decides what onComplete does. In state 0 it checks whether the impression store was
 * updated. On success it chains a state-1 listener onto the mediation request. On failure it
 * dispatches an impression task and removes the request from the placement registry. State 1
 * reports through onAdFailed and records the request in the registry. Both stages share the
 * adapter, request id and show request given to them.
 */
package app.mediation;

import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.common.concurrency.SettableFuture;

import tasks.ImpressionRunnable;

public final class ImpressionStoreListener implements SettableFuture.Listener {
   // 0: waits for the impression store update result, 1: reports the show once the store was updated
   public final int state;
   public final BaseLifecycleEventConsumer adapter;
   public final int requestId;
   public final AdShowRequest lifecycleEvent;

   /**
    * The two constructors differ only in argument order: this order selects state 0, and the one
    * below selects state 1.
    */
   public ImpressionStoreListener(BaseLifecycleEventConsumer adapter, AdShowRequest lifecycleEvent, int requestId) {
      this.state = 0;
      this.adapter = adapter;
      this.lifecycleEvent = lifecycleEvent;
      this.requestId = requestId;
   }

   public ImpressionStoreListener(BaseLifecycleEventConsumer adapter, int requestId, AdShowRequest lifecycleEvent) {
      this.state = 1;
      this.adapter = adapter;
      this.requestId = requestId;
      this.lifecycleEvent = lifecycleEvent;
   }

   @Override
   public final void onComplete(Object impressionStoreUpdated, Throwable throwable) {
      BaseLifecycleEventConsumer adapter = this.adapter;
      int requestId = this.requestId;
      AdShowRequest lifecycleEvent = this.lifecycleEvent;
      switch (state) {
         case 0: {
            Boolean updated = (Boolean)impressionStoreUpdated;
            // A null result counts as not updated, so unboxing can never throw here.
            boolean storeUpdated = updated != null && updated.booleanValue();
            MainThreadExecutorService dispatcher = adapter.dispatcher;
            if (storeUpdated) {
               lifecycleEvent.mediationRequest.addImpressionStoreUpdatedListener(new ImpressionStoreListener(adapter, requestId, lifecycleEvent), dispatcher);
            } else {
               ImpressionData impressionData = BaseLifecycleEventConsumer.buildImpressionData(lifecycleEvent, adapter.sessionTracker, false);
               dispatcher.execute(new ImpressionRunnable(adapter, requestId, impressionData, 8));
               adapter.placementRegistry.entries.remove(Integer.valueOf(requestId));
            }
            break;
         }
         case 1: {
            adapter.onAdFailed(requestId, BaseLifecycleEventConsumer.buildImpressionData(lifecycleEvent, adapter.sessionTracker, true));
            adapter.placementRegistry.entries.put(Integer.valueOf(requestId), -123L);
         }
      }

   }
}
