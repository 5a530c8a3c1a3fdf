/*
 * Tracks the fetch outcome of one network instance in a waterfall and guards the result with this
 * object's monitor. setResult and abort both take that lock, so a stored fill is never overwritten
 * and a skip applies only to entries still waiting to be requested. The listener is called outside
 * the lock, so listener code never runs while the monitor is held.
 */
package app.mediation;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.common.lifecycle.FetchResult;
import com.fyber.fairbid.mediation.abstr.NetworkAdapter;
import com.fyber.fairbid.mediation.display.NetworkModel;

/**
 * One network's place in a waterfall: its adapter, the fetch request once made, and the latest
 * result. A changed result is handed to the listener together with the one it replaced.
 */
public final class NetworkFetchState {
    public final NetworkAdapter adapter;
    public final NetworkModel networkModel;
    public final FetchResult.Factory fetchResultFactory;
    /**
     * Starts as the not-yet-requested result given to the constructor; only setResult and abort
     * replace it.
     */
    public FetchResult fetchResult;
    public FetchRequest request;
    public WaterfallFetchListener listener;

    public NetworkFetchState(NetworkAdapter adapter, NetworkModel networkModel, FetchResult notYetRequested, FetchResult.Factory fetchResultFactory) {
        this.adapter = adapter;
        this.networkModel = networkModel;
        this.fetchResult = notYetRequested;
        this.fetchResultFactory = fetchResultFactory;
    }

    /**
     * Takes the result unless a fill is already held. Returns whether it was taken; the listener
     * hears of it after the lock is released.
     */
    public final boolean setResult(FetchResult result) {
        FetchResult previous;
        synchronized (this) {
            previous = this.fetchResult;
            // Once a fill is stored the entry is final, and later results, including failures that
            // arrive late, are rejected.
            if (previous.isSuccess()) {
                return false;
            }
            this.fetchResult = result;
        }
        // Read once into a local, so a concurrent change to the field can't switch listeners
        // between the null check and the call.
        WaterfallFetchListener listener = this.listener;
        if (listener != null) {
            listener.handleFetchOutcome(previous, result);
        }
        return true;
    }

    /**
     * Marks an entry that was never asked to fetch as skipped. A fetch already made keeps its
     * result.
     */
    public final synchronized void abort(String reason) {
        FetchFailure failure = this.fetchResult.getFetchFailure();
        // Only the NOT_YET_REQUESTED failure is replaced; a fill has no fetch failure, and any
        // other failure stays as it is.
        if (failure != null && failure.getErrorType() == RequestFailure.NOT_YET_REQUESTED) {
            this.fetchResult = this.fetchResultFactory.a(new FetchFailure(RequestFailure.SKIPPED, reason));
        }
    }

    @Override
    public final String toString() {
        return "NetworkFetchState{network=" + this.networkModel.getName() + ", instanceId=" + this.networkModel.getInstanceId() + ", result=" + (this.fetchResult.isSuccess() ? "Fill" : String.valueOf(this.fetchResult.getFetchFailure())) + '}';
    }
}
