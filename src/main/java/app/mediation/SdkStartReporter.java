/*
 * Builds and sends the analytics events for an SDK start and for a failed start. Both report
 * methods create an event from the factory and attach the same four extras: the plugin version,
 * the build-plugin version, a deferred integration flag, and whether the advertising id is
 * disabled. Each then hands the event to the IO executor, so sending happens off the calling
 * thread. A start goes through a SetupTask; a failure goes through an EventDispatchRunnable that
 * also carries the error code and details. The other dependencies are only stored here, and the
 * tasks receive this reporter.
 */
package app.mediation;

import java.util.concurrent.ScheduledThreadPoolExecutor;

import callbacks.dispatch.EventDispatchRunnable;

public final class SdkStartReporter {
   public final AdProduct module;
   public final EventFactory eventFactory;
   public final ScheduledThreadPoolExecutor ioExecutor;
   public final EventSender eventSender;
   public final TaskGroup startResponseHandler;
   public final SystemParamsProvider systemParamsProvider;
   public final RequestDependencies foregroundRunnableFactory;
   public final TrackingMarker dataHolder;
   public final AdvertisingIdChecker startOptions;

   public SdkStartReporter(AdProduct module, EventFactory eventFactory, ScheduledThreadPoolExecutor ioExecutorService, EventSender eventSender, TaskGroup startResponseHandler, SystemParamsProvider systemParamsProvider, RequestDependencies foregroundRunnableFactory, TrackingMarker dataHolder, AdvertisingIdChecker startOptions) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "module");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventFactory, "eventFactory");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ioExecutorService, "ioExecutorService");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventSender, "eventSender");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(startResponseHandler, "startEventResponseHandler");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(systemParamsProvider, "systemParamsProvider");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(foregroundRunnableFactory, "foregroundRunnableFactory");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataHolder, "dataHolder");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(startOptions, "startOptions");
      this.module = module;
      this.eventFactory = eventFactory;
      this.ioExecutor = ioExecutorService;
      this.eventSender = eventSender;
      this.startResponseHandler = startResponseHandler;
      this.systemParamsProvider = systemParamsProvider;
      this.foregroundRunnableFactory = foregroundRunnableFactory;
      this.dataHolder = dataHolder;
      this.startOptions = startOptions;
   }

   public final void reportStart() {
      AnalyticsEvent event = this.eventFactory.buildEvent(AnalyticsEventType.SDK_START);
      event.extras.put("fairbid_sdk_plugin_version", com.fyber.a_2.e());
      event.extras.put("agp_version", com.fyber.fairbid.internal.Utils.getValueWithoutInlining("com.fyber.fairbid.InjectionStatus", "agpVersion", null));
      TrackingMarker dataHolder = this.dataHolder;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataHolder, "dataHolder");
      // dataHolder must be a TrackingIdHolder or the cast throws ClassCastException. A null value
      // from deferredIds would throw NullPointerException when unboxed.
      event.extras.put("soomla_integrated", ((Boolean)((TrackingIdHolder)dataHolder).deferredIds.getValue()).booleanValue());
      AdvertisingIdChecker startOptions = this.startOptions;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(startOptions, "startOptions");
      // The flag is read each time a report is built, so a later change to the options appears in
      // the next event.
      event.extras.put("advertising_id_disabled", startOptions.isAdvertisingIdDisabled());
      // All extras are set before the task is queued, so the task sees the complete event.
      this.ioExecutor.execute(new SetupTask(event, this));
   }

   /**
    * errorCode and details are not added to the extras; they travel with the dispatch task
    * instead.
    */
   public final void reportStartFailure(int errorCode, String details) {
      AnalyticsEvent event = this.eventFactory.buildEvent(AnalyticsEventType.SDK_START_FAIL);
      event.extras.put("fairbid_sdk_plugin_version", com.fyber.a_2.e());
      event.extras.put("agp_version", com.fyber.fairbid.internal.Utils.getValueWithoutInlining("com.fyber.fairbid.InjectionStatus", "agpVersion", null));
      TrackingMarker dataHolder = this.dataHolder;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataHolder, "dataHolder");
      event.extras.put("soomla_integrated", ((Boolean)((TrackingIdHolder)dataHolder).deferredIds.getValue()).booleanValue());
      AdvertisingIdChecker startOptions = this.startOptions;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(startOptions, "startOptions");
      event.extras.put("advertising_id_disabled", startOptions.isAdvertisingIdDisabled());
      // Code 1 goes to the runnable along with the event, this reporter and the failure data.
      this.ioExecutor.execute(new EventDispatchRunnable(event, this, errorCode, details, 1));
   }
}
