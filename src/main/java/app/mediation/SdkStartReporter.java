package app.mediation;

import java.util.concurrent.ScheduledThreadPoolExecutor;

import callbacks.dispatch.EventDispatchRunnable;

/**
 * Builds SDK start and start-failure analytics events, then hands their sending to ioExecutor.
 */
public final class SdkStartReporter {
   public final AdProduct module;
   public final EventFactory eventFactory;
   public final ScheduledThreadPoolExecutor ioExecutor;
   public final EventSender eventSender;
   public final StartEventResponseHandler startResponseHandler;
   public final AdEventListener3 systemParamsProvider;
   public final RequestDependencies foregroundRunnableFactory;
   public final TrackingMarker dataHolder;
   public final AdvertisingIdChecker startOptions;

   public SdkStartReporter(AdProduct module, EventFactory eventFactory, ScheduledThreadPoolExecutor ioExecutorService, EventSender eventSender, StartEventResponseHandler startResponseHandler, AdEventListener3 systemParamsProvider, RequestDependencies foregroundRunnableFactory, TrackingMarker dataHolder, AdvertisingIdChecker startOptions) {
      yd.f_2.T(module, "module");
      yd.f_2.T(eventFactory, "eventFactory");
      yd.f_2.T(ioExecutorService, "ioExecutorService");
      yd.f_2.T(eventSender, "eventSender");
      yd.f_2.T(startResponseHandler, "startEventResponseHandler");
      yd.f_2.T(systemParamsProvider, "systemParamsProvider");
      yd.f_2.T(foregroundRunnableFactory, "foregroundRunnableFactory");
      yd.f_2.T(dataHolder, "dataHolder");
      yd.f_2.T(startOptions, "startOptions");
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

   /**
    * The event and all its parameters are built on the caller's thread; only the task that follows
    * runs on ioExecutor.
    */
   public final void reportStart() {
      AnalyticsEvent event = this.eventFactory.buildEvent(AnalyticsEventType.SDK_START);
      event.parameters.put("fairbid_sdk_plugin_version", com.fyber.a_2.e());
      event.parameters.put("agp_version", (String)yd.f_2.i("com.fyber.fairbid.InjectionStatus", "agpVersion"));
      TrackingMarker dataHolder = this.dataHolder;
      yd.f_2.T(dataHolder, "dataHolder");
      // The cast requires dataHolder to be a TrackingDataHolder, or a ClassCastException is
      // thrown. A null deferredIds value fails when unboxed.
      event.parameters.put("soomla_integrated", ((Boolean)((TrackingDataHolder)dataHolder).deferredIds.getValue()).booleanValue());
      AdvertisingIdChecker startOptions = this.startOptions;
      yd.f_2.T(startOptions, "startOptions");
      event.parameters.put("advertising_id_disabled", startOptions.isAdvertisingIdDisabled());
      this.ioExecutor.execute(new SetupTask(event, this));
   }

   /**
    * Same parameters as reportStart. errorCode and details go to the dispatch runnable rather than
    * into the map here.
    */
   public final void reportStartFailure(int errorCode, String details) {
      AnalyticsEvent event = this.eventFactory.buildEvent(AnalyticsEventType.SDK_START_FAIL);
      event.parameters.put("fairbid_sdk_plugin_version", com.fyber.a_2.e());
      event.parameters.put("agp_version", (String)yd.f_2.i("com.fyber.fairbid.InjectionStatus", "agpVersion"));
      TrackingMarker dataHolder = this.dataHolder;
      yd.f_2.T(dataHolder, "dataHolder");
      // Same cast and unboxing requirement as in reportStart.
      event.parameters.put("soomla_integrated", ((Boolean)((TrackingDataHolder)dataHolder).deferredIds.getValue()).booleanValue());
      AdvertisingIdChecker startOptions = this.startOptions;
      yd.f_2.T(startOptions, "startOptions");
      event.parameters.put("advertising_id_disabled", startOptions.isAdvertisingIdDisabled());
      this.ioExecutor.execute(new EventDispatchRunnable(event, this, errorCode, details, 1));
   }
}
