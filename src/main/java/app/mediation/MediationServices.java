package app.mediation;

import com.fyber.fairbid.common.lifecycle.FetchResult;
import com.fyber.fairbid.internal.TrackingIDsUtils;
import com.fyber.fairbid.internal.Utils;
import com.fyber.fairbid.mediation.adapter.AdapterPool;
import com.fyber.fairbid.mediation.config.MediationConfig;
import app.divutil.DivUtilsKt;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Holds the shared dependencies of mediation. Every constructor argument is required and is
 * null-checked before any field is assigned.
 */
public final class MediationServices {
    /**
     * A single instance shared by every MediationServices.
     */
    public static final NoOpMediationAdapter defaults = new NoOpMediationAdapter();

    public final MediationConfig mediationConfig;

    public final AdapterPool adapterPool;

    public final ScheduledThreadPoolExecutor executorService;

    public final MediationEventReporter analyticsReporter;

    public final Utils.ClockHelper clockHelper;

    public final CacheLookup idUtils;

    public final TrackingIDsUtils trackingIDsUtils;

    public final PrivacyStore privacyStore;

    public final ScreenUtils screenUtils;

    public final FetchResult.Factory fetchResultFactory;

    public final ExpirableCache expirationManager;

    /**
     * Created per instance rather than passed in. As a ConcurrentHashMap it rejects null keys and
     * values.
     */
    public final ConcurrentHashMap cache = new ConcurrentHashMap();

    public MediationServices(
            MediationConfig mediationConfig,
            AdapterPool adapterPool,
            ScheduledThreadPoolExecutor executorService,
            MediationEventReporter analyticsReporter,
            Utils.ClockHelper clockHelper,
            CacheLookup idUtils,
            TrackingIDsUtils trackingIDsUtils,
            PrivacyStore privacyStore,
            ScreenUtils screenUtils,
            FetchResult.Factory fetchResultFactory,
            ExpirableCache expirationManager

    ) {
        super();

        DivUtilsKt.checkParameterNotNull(mediationConfig, "mediationConfig");
        DivUtilsKt.checkParameterNotNull(adapterPool, "adapterPool");
        DivUtilsKt.checkParameterNotNull(executorService, "executorService");
        DivUtilsKt.checkParameterNotNull(analyticsReporter, "analyticsReporter");
        DivUtilsKt.checkParameterNotNull(clockHelper, "clockHelper");
        DivUtilsKt.checkParameterNotNull(idUtils, "idUtils");
        DivUtilsKt.checkParameterNotNull(trackingIDsUtils, "trackingIDsUtils");
        DivUtilsKt.checkParameterNotNull(privacyStore, "privacyStore");
        DivUtilsKt.checkParameterNotNull(screenUtils, "screenUtils");
        DivUtilsKt.checkParameterNotNull(fetchResultFactory, "fetchResultFactory");
        DivUtilsKt.checkParameterNotNull(expirationManager, "expirationManager");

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
