/*
 * Completion callback for one auto-request fetch, keyed by requestId. On a successful result it
 * stops and removes that request's retry controller, then dispatches an action with code 0.
 * Otherwise it dispatches code 1, drops the request from the placement registry and schedules a
 * retry for the controller's ad type.
 */
package app.mediation;

import com.fyber.fairbid.internal.Logger;

import java.util.concurrent.Future;

public final class AutoRequestCallback extends com.fyber.fairbid.common.concurrency.a_2.a_3 {
   public final BaseLifecycleEventConsumer controller;
   public final int requestId;

   @Override
   public final void a(Object result, Exception exception) {
      EventMarker fetchResult = (EventMarker)result;
      int requestId = this.requestId;
      BaseLifecycleEventConsumer controller = this.controller;
      // The exception argument is not read; a null result or one without a successful result takes
      // the failure branch.
      if (fetchResult != null && ((AdAuditRecord)fetchResult).hasSuccessfulResult()) {
         RetryController controller2 = (RetryController)controller.config.retryControllers.remove(Integer.valueOf(requestId));
         if (controller2 != null) {
            // Sets the stopped flag before cancelling. cancel(false) does not interrupt a retry
            // that is already running.
            controller2.stopped = true;
            Future future = controller2.scheduledFuture;
            if (future != null) {
               future.cancel(false);
            }

            Logger.debug("AutoRequestController - Stopping retry mechanism for " + requestId);
         }

         ActionRunnable runnable = new ActionRunnable(controller, requestId, 0);
         controller.dispatcher.execute(runnable);
      } else {
         controller.getClass();
         ActionRunnable runnable = new ActionRunnable(controller, requestId, 1);
         controller.dispatcher.execute(runnable);
         controller.placementRegistry.entries.remove(Integer.valueOf(requestId));
         // Each failure schedules a new retry under the same request id, so repeated failures keep
         // feeding the retry mechanism.
         controller.config.scheduleRetry(requestId, controller.adType);
      }
   }

   public AutoRequestCallback(BaseLifecycleEventConsumer controller, FairBidListenableFuture future, int requestId) {
      super(future);
      this.controller = controller;
      this.requestId = requestId;
   }
}
