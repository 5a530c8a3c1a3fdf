/*
 * Builds a crash analytics event from a Throwable and delivers it. reportCrash chooses FairBid or
 * Offer Wall by which configuration field is set and builds the matching payload from the
 * EventFactory's context, ids and session. It then fills extras with build details, the
 * exception's class, message and stack trace, the advertising-id setting and the merged app
 * parameters. When com.fyber.a_2.f() or OfferWall's started check is true, the event goes to a
 * RetryableTask on a new single-thread scheduler, possibly waiting on an adapter pool's start
 * future; otherwise it goes straight to CrashReportUtils. The public configuration fields must be
 * assigned before reportCrash runs.
 */
package app.mediation;

import android.content.Context;

import com.fyber.fairbid.ads.OfferWall;
import com.fyber.fairbid.ads.OfferWallStartOptions;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.internal.Framework;
import com.fyber.fairbid.mediation.adapter.AdapterPool;
import com.fyber.fairbid.sdk.session.UserSessionManager;

import device.DeviceInfo;
import com.fyber.fairbid.internal.Utils;
import kotlin.Pair;
import kotlin.Unit;
import billing.ActionDispatcher;
import kotlin.collections.MapsKt;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.NoWhenBranchMatchedException;

import static kotlin.jvm.internal.Intrinsics.areEqual;
import static kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue;
import static kotlin.collections.MapsKt.toMutableMap;

/**
 * The constructor sets the final fields. fairBidExtras, fairBidSessionInfo, offerWallConfig,
 * offerWallStartOptions and extraInfoProvider stay null until a caller assigns them, and each null
 * changes what reportCrash writes.
 */
public final class CrashReporter implements EventHook {
    public final TrackingMarker dataHolder;
    public DeviceParamsProvider fairBidExtras;
    public AdvertisingIdSettings fairBidSessionInfo;
    public final EventFactory factory;
    public final EventSender eventSender;
    public final CrashReportUtils crashUtils;
    public OfferWallParamsBuilder offerWallConfig;
    public OfferWallStartOptions offerWallStartOptions;
    public ExtraDataProvider extraInfoProvider;

    public CrashReporter(final EventFactory crashEventFactoryProvider,
                                  final EventSender eventSender,
                                  final TrackingMarker dataHolder,
                                  final CrashReportUtils crashReportUtils) {
        factory = crashEventFactoryProvider;

        this.eventSender = eventSender;
        this.dataHolder = dataHolder;
        this.crashUtils = crashReportUtils;
    }

    /**
     * isWrappedRunnableException goes straight into the wrapped_runnable extra. onComplete may be
     * null; otherwise it runs after a direct report or is handed to CrashUploadCallback.
     */
    public void reportCrash(final Throwable exception, final AdapterPool adapterPool, final boolean isWrappedRunnableException, final com.facebook.login.MediationOwnerRunnable onComplete) {
        final AdProduct module;
        // FairBid wins when both are configured; Offer Wall is chosen only when fairBidExtras is
        // null.
        if (fairBidExtras != null) {
            module = AdProduct.FAIRBID;
        } else {
            if (offerWallConfig == null) {
                throw new IllegalArgumentException("This should never happen\u2122. Either FairBid or Offer Wall has to be running at this point.");
            }
            module = AdProduct.OFFERWALL;
        }
        final Context context = factory.appContext;
        final TrackingMarker factoryDataHolder = factory.dataHolder;
        final com.fyber.fairbid.internal.c_2 fairBidTrackingIDsUtils = factory.fairBidTrackingIDsUtils;
        final com.fyber.fairbid.internal.d_2 offerWallTrackingIDsUtils = factory.offerWallTrackingIDsUtils;
        final UserSessionManager userSessionManager = factory.userSessionManager;
        final Context applicationContext = context.getApplicationContext();
        // Branching on ordinal ties this to AdProduct's declaration order: 0 must stay FAIRBID and
        // 1 OFFERWALL. Any further constant throws NoWhenBranchMatchedException.
        final int ordinal = module.ordinal();
        final EventPayload event;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            // The factory's TrackingMarker is cast to TrackingIdHolder, so any other
            // implementation fails here with ClassCastException.
            event = new OfferWallEventPayload(2999, System.currentTimeMillis(), 12,
                    ((TrackingIdHolder) factoryDataHolder).offerWallTrackingId.lastTrackingTime, offerWallTrackingIDsUtils.b,
                    DeviceInfo.describe(applicationContext), offerWallTrackingIDsUtils.b);
        } else {
            // The FairBid payload takes the whole factory data holder and the current session's
            // id, where the Offer Wall payload takes only the last tracking time.
            event = new FairBidEventPayload(2999, System.currentTimeMillis(), 12, factoryDataHolder,
                    fairBidTrackingIDsUtils.b, DeviceInfo.describe(applicationContext),
                    userSessionManager.getCurrentSession().getId());
        }
        // Only the payload is passed here; the other nine constructor slots are null, and extras,
        // extraData and pluginInfo are filled in below.
        var analyticsEvent = new AnalyticsEvent(event, null, null, null, null, null, null, null, null, null);

        analyticsEvent.extras.put("fairbid_sdk_plugin_version", com.fyber.a_2.e());
        analyticsEvent.extras.put("agp_version", Utils.getValueWithoutInlining("com.fyber.fairbid.InjectionStatus", "agpVersion", null));
        // This casts the reporter's own dataHolder, not the factory's, to TrackingIdHolder and
        // unboxes deferredIds' value. A null value throws NullPointerException.
        analyticsEvent.extras.put("soomla_integrated", ((Boolean) ((TrackingIdHolder) dataHolder).deferredIds.getValue()).booleanValue());

        Boolean advertisingIdDisabled;
        // Session info takes priority over Offer Wall start options. The session stores an enabled
        // flag, so it is negated: advertisingIdEnabled true gives advertising_id_disabled false.
        // With neither source, null is stored.
        if (fairBidSessionInfo != null) {
            advertisingIdDisabled = !fairBidSessionInfo.advertisingIdEnabled;
        } else if (offerWallStartOptions != null) {
            advertisingIdDisabled = offerWallStartOptions.isAdvertisingIdDisabled();
        } else {
            advertisingIdDisabled = null;
        }
        analyticsEvent.extras.put("advertising_id_disabled", advertisingIdDisabled);

        analyticsEvent.extras.put("exception_name", exception.getClass().getName());
        analyticsEvent.extras.put("exception_reason", exception.getLocalizedMessage());
        // printStackTrace writes the trace with its causes, and the whole text becomes one string
        // extra.
        final var writer = new StringWriter();
        exception.printStackTrace(new PrintWriter(writer));
        analyticsEvent.extras.put("exception_stack_trace", writer.getBuffer().toString());
        analyticsEvent.extras.put("wrapped_runnable", isWrappedRunnableException);
        analyticsEvent.extras.put("networks", null);

        // The Offer Wall's own "app_id" is reported as "app_id_ofw"
        final Map offerWallCurrentParameters;
        // Offer Wall parameters are copied in their iteration order, and only the app_id key is
        // renamed. Without an Offer Wall config a single app_id_ofw entry with a null value is
        // written, so the key is present either way.
        if (offerWallConfig != null) {
            final HashMap offerWallParameters = (HashMap) offerWallConfig.getParameters();
            offerWallCurrentParameters = new LinkedHashMap<>(MapsKt.mapCapacity(offerWallParameters.size()));
            for (Map.Entry entry : (Set<Map.Entry>) offerWallParameters.entrySet()) {
                offerWallCurrentParameters.put(areEqual((String) entry.getKey(), "app_id") ? "app_id_ofw" : (String) entry.getKey(),
                        entry.getValue());
            }
        } else {
            offerWallCurrentParameters = MapsKt.mapOf(new Pair("app_id_ofw", null));
        }

        // FairBid parameters are added after the Offer Wall ones, so the FairBid value replaces
        // the Offer Wall value on a shared key. Example: Offer Wall {app_id: A} and FairBid
        // {app_id: B} end up as app_id_ofw=A and app_id=B.
        final Map parameters = toMutableMap(offerWallCurrentParameters);
        final Unit fairbidExtras;
        if (fairBidExtras != null) {
            parameters.putAll(fairBidExtras.getParameters());
            fairbidExtras = Unit.INSTANCE;
        } else {
            fairbidExtras = null;
        }

        // Without FairBid the app_id key is still written, with a null value.
        if (fairbidExtras == null) {
            parameters.put("app_id", null);
        }

        // The merged parameters are added after the fixed extras, so a parameter named like one of
        // those extras overwrites it.
        analyticsEvent.extras.putAll(parameters);

        if (extraInfoProvider != null) {
            analyticsEvent.extraData = extraInfoProvider.getExtraData();
        }
        var framework = Framework.framework;
        // A framework name that FrameworkType.byName does not know makes reportCrash throw
        // IllegalArgumentException carrying that name. A null plugin version is reported as
        // unknown.
        if (framework != null && framework != "native") {
            final var frameworkInfo = (FrameworkType) FrameworkType.byName.get(framework);
            if (frameworkInfo == null) {
                throw new IllegalArgumentException(framework);
            } else {
                var frameworkVersion = Framework.frameworkVersion;
                var sdkVersion = Framework.pluginVersion;
                if (sdkVersion == null) {
                    sdkVersion = "unknown";
                }
                analyticsEvent.pluginInfo = new PluginInfoProvider(frameworkInfo, frameworkVersion, sdkVersion);
            }
        }

        // While an SDK is running the report goes through the retrying sender, else straight to the crash utils
        if (com.fyber.a_2.f() || OfferWall.isStarted$fairbid_sdk_release()) {
            // Each report gets its own TaskGroup keyed by the payload id and its own single-thread
            // scheduler. The RetryableTask, CrashUploadCallback and any adapter-pool listener all
            // share that scheduler.
            var eventId = analyticsEvent.payload.id;
            final ResponseDispatcher centralDispatcher = new TaskGroup(eventId);
            final var eventTask = new androidx.emoji2.text.MediationTaskRunnable(22, this, analyticsEvent, centralDispatcher);
            final ScheduledExecutorService scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
            checkNotNullExpressionValue(scheduledExecutor, "executor");
            final RetryableTask crashReporterCallbacks = new RetryableTask(eventTask, scheduledExecutor, NoOpAction.INSTANCE);
            final HashSet listeners = centralDispatcher.listeners;
            listeners.add(crashReporterCallbacks);
            listeners.add(new CrashUploadCallback(this, onComplete, scheduledExecutor));
            // If the adapter pool has a start future, the RetryableTask is passed to a listener on
            // that future and start() is not called here. Otherwise the task starts at once.
            if (adapterPool != null) {
                final SettableFuture startFuture = adapterPool.s;
                if (startFuture != null) {
                    startFuture.addListener(new ActionDispatcher(7, scheduledExecutor, analyticsEvent, crashReporterCallbacks), scheduledExecutor);
                    return;
                }
            }
            crashReporterCallbacks.start();
        } else {
            // onComplete, if given, runs on the caller's thread after report returns.
            this.crashUtils.report(analyticsEvent);
            if (onComplete == null) {
                return;
            }
            onComplete.run();
        }
    }

}
