/*
 * Holds a placement and the collaborators used to request ads for it: an adapter pool, impression
 * storage, a density helper, the network models, an analytics tracker and a fetch-result factory.
 * The constructor only stores these references; counter, mediationRequest and utils are the
 * mutable parts and start as 0, null and a fresh ClockHelper.
 */
package app.mediation;

import androidx.annotation.NonNull;

import com.fyber.fairbid.common.concurrency.ExecutorPool;
import com.fyber.fairbid.common.lifecycle.FetchResult;
import com.fyber.fairbid.internal.Utils;
import com.fyber.fairbid.mediation.adapter.AdapterPool;
import com.fyber.fairbid.mediation.display.NetworkModel;
import com.fyber.fairbid.mediation.request.MediationRequest;
import com.fyber.fairbid.sdk.placements.Placement;

import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class PlacementRequest {

    public final Placement placement;

    public int counter;
    public final AdapterPool adapterPool;
    public final ImpressionDatabaseHelper impressionDatabaseHelper;
    public final DensityHelper densityHelper;
    public final List networkModels;
    public final AnalyticsTracker mediationEventReporter;
    public final FetchResult.Factory fetchResultFactory;
    /**
     * The executor is taken from ExecutorPool.getInstance() when the object is created rather than
     * passed in.
     */
    public final ScheduledThreadPoolExecutor executor = ExecutorPool.getInstance();
    public MediationRequest mediationRequest;
    public Utils.ClockHelper utils = new Utils.ClockHelper();

    public PlacementRequest(@NonNull Placement placement, @NonNull AdapterPool adapterPool, @NonNull ImpressionDatabaseHelper impressionDatabaseHelper, @NonNull DensityHelper densityHelper, @NonNull List<NetworkModel> list, @NonNull AnalyticsTracker mediationEventReporter, @NonNull FetchResult.Factory fetchResultFactory) {
        this.placement = placement;
        this.adapterPool = adapterPool;
        this.impressionDatabaseHelper = impressionDatabaseHelper;
        this.densityHelper = densityHelper;
        this.networkModels = list;
        this.mediationEventReporter = mediationEventReporter;
        this.fetchResultFactory = fetchResultFactory;
    }

}
