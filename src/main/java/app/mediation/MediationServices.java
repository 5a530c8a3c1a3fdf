/*
 * Bundles the shared dependencies of mediation into one object of final references: configuration,
 * adapter pool, scheduled executor, clock, privacy store, result factory and others. The
 * constructor only checks that each argument is non-null and stores it, and does no other work.
 * Besides these injected references, each instance has its own empty concurrent map, and all
 * instances share one static no-op adapter.
 */
package app.mediation;

import com.fyber.fairbid.common.lifecycle.FetchResult;
import com.fyber.fairbid.internal.c_2;
import com.fyber.fairbid.internal.Utils;
import com.fyber.fairbid.mediation.adapter.AdapterPool;
import com.fyber.fairbid.mediation.config.MediationConfig;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class MediationServices {
    /**
     * Created once at class load and shared by every MediationServices instance.
     */
    public static final NoOpMediationAdapter defaults = new NoOpMediationAdapter();

    public final MediationConfig mediationConfig;

    public final AdapterPool adapterPool;

    public final ScheduledThreadPoolExecutor executorService;

    public final AnalyticsTracker analyticsReporter;

    public final Utils.ClockHelper clockHelper;

    public final CacheLookup idUtils;

    public final c_2 trackingIDsUtils;

    public final PrivacyStore privacyStore;

    public final DensityHelper screenUtils;

    public final FetchResult.Factory fetchResultFactory;

    public final ExpirableCache expirationManager;

    /**
     * Starts empty for each instance and is not filled by the constructor. ConcurrentHashMap
     * allows concurrent access and rejects null keys and values.
     */
    public final ConcurrentHashMap cache = new ConcurrentHashMap();

    public MediationServices(
            MediationConfig mediationConfig,
            AdapterPool adapterPool,
            ScheduledThreadPoolExecutor executorService,
            AnalyticsTracker analyticsReporter,
            Utils.ClockHelper clockHelper,
            CacheLookup idUtils,
            c_2 trackingIDsUtils,
            PrivacyStore privacyStore,
            DensityHelper screenUtils,
            FetchResult.Factory fetchResultFactory,
            ExpirableCache expirationManager

    ) {
        super();

        // A null argument throws at its own check, naming that parameter, before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(mediationConfig, "mediationConfig");
        Intrinsics.checkNotNullParameter(adapterPool, "adapterPool");
        Intrinsics.checkNotNullParameter(executorService, "executorService");
        Intrinsics.checkNotNullParameter(analyticsReporter, "analyticsReporter");
        Intrinsics.checkNotNullParameter(clockHelper, "clockHelper");
        Intrinsics.checkNotNullParameter(idUtils, "idUtils");
        Intrinsics.checkNotNullParameter(trackingIDsUtils, "trackingIDsUtils");
        Intrinsics.checkNotNullParameter(privacyStore, "privacyStore");
        Intrinsics.checkNotNullParameter(screenUtils, "screenUtils");
        Intrinsics.checkNotNullParameter(fetchResultFactory, "fetchResultFactory");
        Intrinsics.checkNotNullParameter(expirationManager, "expirationManager");

        this.mediationConfig = mediationConfig;
        this.adapterPool = adapterPool;
        this.executorService = executorService;
        this.analyticsReporter = analyticsReporter;
        this.clockHelper = clockHelper;
        this.idUtils = idUtils;
        this.trackingIDsUtils = trackingIDsUtils;
        this.privacyStore = privacyStore;
        this.screenUtils = screenUtils;
        this.fetchResultFactory = fetchResultFactory;
        this.expirationManager = expirationManager;
    }
}
