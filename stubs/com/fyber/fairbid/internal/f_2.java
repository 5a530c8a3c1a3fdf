// Stand-in for FairBid SDK's com.fyber.fairbid.internal.f (obfuscated): the configuration half of the SDK's service locator
// (reached as e_2.b). k() is the mediation configuration; A the account's extra data for analytics events (none
// while FairBid has not been started with any); c() the app's context reference (empty until FairBid is handed
// an activity), i_4 the context holder built from it; c FairBid's running state; g() the advertising-id settings;
// userSessionTracker the user's sessions; a() the analytics tracker and its event pipeline; d() the crash reporter, built from the context reference on first use (FairBid
// reports crashes only once started, so only then is it asked for); f() the shared executor shows run on; displayManager
// the engine that shows fetched placements (its ad lifecycle stream shared with e_2.a.d(), the banner controller).
package com.fyber.fairbid.internal;

import com.fyber.fairbid.mediation.config.MediationConfig;

import android.content.Context;

import com.fyber.fairbid.sdk.session.UserSessionManager;
import com.fyber.fairbid.sdk.session.UserSessionTracker;

import app.mediation.AdProduct;
import app.mediation.AdvertisingIdCallable;
import app.mediation.AnalyticsEventType;
import app.mediation.AnalyticsTracker;
import app.mediation.AutoRequestController;
import app.mediation.CacheLookup;
import app.mediation.DensityHelper;
import app.mediation.DeviceParamsProvider;
import app.mediation.EventDispatcher;
import app.mediation.ExpirableAdapter;
import app.mediation.ExpiryRegistry;
import app.mediation.ForegroundRunnableFactory;
import app.mediation.PrivacyInfoProvider;
import app.mediation.PrivacyStore;
import app.mediation.QueuingEventDispatcher;
import app.mediation.RequestDependencies;
import app.mediation.SdkStartReporter;
import app.mediation.TaskGroup;
import app.mediation.AdvertisingIdSettings;
import app.mediation.CrashReportUtils;
import app.mediation.CrashReporter;
import app.mediation.EventFactory;
import app.mediation.EventHook;
import app.mediation.EventSender;
import app.mediation.ExecutorHolder;
import app.mediation.LoggerCallback;
import app.mediation.TrackingIdHolder;
import app.mediation.ExtraDataProvider;
import app.mediation.LazyContextHolder;
import app.mediation.DisplayManager;
import app.mediation.EventStreamHolder;
import app.mediation.ExpirableCache;
import app.mediation.ImpressionDatabaseHelper;
import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class f_2 {
    private final MediationConfig mediationConfig = new MediationConfig();
    public final Lazy<ExtraDataProvider> A = LazyKt.lazy(() -> () -> null);
    private final ContextReference contextReference = new ContextReference();
    public final Lazy<LazyContextHolder> i_4 = LazyKt.lazy(() -> new LazyContextHolder(contextReference.getApplicationContext()));
    public final Lazy<FairBidState> c = LazyKt.lazy(FairBidState::new);
    public final Lazy<UserSessionTracker> userSessionTracker = LazyKt.lazy(UserSessionTracker::new);
    private final Lazy<TrackingIdHolder> trackingIds = LazyKt.lazy(() -> new TrackingIdHolder(new c_2(contextReference.getApplicationContext()), new d_2()));
    private final Lazy<CrashReporter> crashReporter = LazyKt.lazy(() -> {
        Context context = contextReference.getApplicationContext();
        TrackingIdHolder ids = trackingIds.getValue();
        EventFactory eventFactory = new EventFactory(context, AdProduct.FAIRBID, ids, new Utils.ClockHelper(), ids.fairBidTrackingIds, ids.offerWallTrackingId, new UserSessionManager(userSessionTracker.getValue()));
        EventSender eventSender = new EventSender(new ExecutorHolder(e_2.a.k()), LoggerCallback.INSTANCE);
        return new CrashReporter(eventFactory, eventSender, ids, new CrashReportUtils(context));
    });
    private final Lazy<AnalyticsTracker> analyticsTracker = LazyKt.lazy(() -> {
        Context context = contextReference.getApplicationContext();
        ScheduledThreadPoolExecutor executor = e_2.a.k();
        Utils.ClockHelper clock = new Utils.ClockHelper();
        TrackingIdHolder ids = trackingIds.getValue();
        EventFactory eventFactory = new EventFactory(context, AdProduct.FAIRBID, ids, clock, ids.fairBidTrackingIds, ids.offerWallTrackingId, new UserSessionManager(userSessionTracker.getValue()));
        EventSender eventSender = new EventSender(new ExecutorHolder(executor), LoggerCallback.INSTANCE);
        QueuingEventDispatcher eventDispatcher = new QueuingEventDispatcher(new EventDispatcher(eventSender, executor, new ForegroundRunnableFactory(contextReference::getBackgroundPriority)), new ExpirableAdapter());
        DensityHelper screenUtils = new DensityHelper(context);
        CacheLookup idUtils = new CacheLookup(contextReference, contextReference, g(), new AdvertisingIdCallable(context));
        SdkStartReporter sdkStartReporter = new SdkStartReporter(AdProduct.FAIRBID, eventFactory, executor, eventSender, new TaskGroup(AnalyticsEventType.SDK_START.code), new DeviceParamsProvider(context, idUtils, screenUtils, ids.fairBidTrackingIds, new Utils(), g()), new RequestDependencies(contextReference, executor), ids, g());
        Lazy<AutoRequestController> autoRequestController = LazyKt.lazy(() -> new AutoRequestController(g().initialized, executor, contextReference, placementId -> e_2.a.n().getPlacementForId(placementId)));
        return new AnalyticsTracker(eventFactory, new PrivacyInfoProvider(new PrivacyStore(context)), executor, clock, screenUtils, eventDispatcher, ids.fairBidTrackingIds, new ExpiryRegistry(clock), autoRequestController, sdkStartReporter);
    });
    private final Lazy<CacheLookup> idUtils = LazyKt.lazy(() -> new CacheLookup(contextReference, contextReference, g(), new AdvertisingIdCallable(contextReference.getApplicationContext())));
    private final Lazy<PrivacyStore> privacyStore = LazyKt.lazy(() -> new PrivacyStore(contextReference.getApplicationContext()));
    public final Lazy<DisplayManager> displayManager = LazyKt.lazy(() -> {
        ScheduledThreadPoolExecutor executor = e_2.a.k();
        Utils.ClockHelper clock = e_2.a.e();
        AnalyticsTracker tracker = a();
        return new DisplayManager(executor, new EventStreamHolder(), clock, tracker, (AutoRequestController) tracker.autoRequestController.getValue(), k(), new ImpressionDatabaseHelper(contextReference.getApplicationContext()), e_2.a.n(), new ExpirableCache(executor, clock), e_2.a.adRequester(), new com.fyber.fairbid.mediation.config.c_2());
    });
    private final Lazy<AdvertisingIdSettings> advertisingIdSettings = LazyKt.lazy(() -> new AdvertisingIdSettings(c.getValue()));

    f_2() {
    }

    public MediationConfig k() {
        return mediationConfig;
    }

    public ContextReference c() {
        return contextReference;
    }

    public AdvertisingIdSettings g() {
        return advertisingIdSettings.getValue();
    }

    public ScheduledThreadPoolExecutor f() {
        return e_2.a.k();
    }

    public AnalyticsTracker a() {
        return analyticsTracker.getValue();
    }

    public EventHook d() {
        return crashReporter.getValue();
    }

    /** FairBid's tracking ids (the auction sends them). */
    public c_2 h() {
        return trackingIds.getValue().fairBidTrackingIds;
    }

    /** The device ids the auction request carries. */
    public CacheLookup j() {
        return idUtils.getValue();
    }

    /** The user's privacy choices the auction request carries. */
    public PrivacyStore l() {
        return privacyStore.getValue();
    }
}
