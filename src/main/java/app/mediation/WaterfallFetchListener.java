/*
 * Reacts when one network's fetch in a waterfall audit finishes. It decides whether the waterfall
 * stops on a fill, moves to the next network or ends with no fill, and posts per-network states
 * and the overall result to the test-suite event bus. The mediator's started flag is shared state:
 * the first fill claims it with compare-and-set and aborts the other entries. Once the flag is
 * set, later outcomes are ignored. onComplete only turns a future that failed with a timeout cause
 * into a TIMEOUT fetch result on the network.
 */
package app.mediation;

import android.os.Handler;
import android.os.Message;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.common.lifecycle.FetchResult;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.sdk.testsuite.bus.EventBus;

import java.util.ArrayList;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class WaterfallFetchListener implements SettableFuture.Listener {

    /**
     * Mediator whose started flag, entry list, shared iterator and placement this listener reads
     * and advances.
     */
    public final WaterfallMediator waterfall;
    public final NetworkFetchState network;

    public WaterfallFetchListener(WaterfallMediator waterfallMediator, NetworkFetchState networkFetchState) {
        this.waterfall = waterfallMediator;
        this.network = networkFetchState;
    }

    /**
     * Success is judged on currentResult. The failure branch takes the logged reason and the
     * posted status from this.network's stored result, and decides whether to go on from
     * previousResult's failure.
     */
    public final void handleFetchOutcome(FetchResult previousResult, FetchResult currentResult) {
        AtomicBoolean atomicBoolean = this.waterfall.started;
        // Once started is set, every later outcome is ignored: nothing is fetched, aborted or
        // posted.
        if (!atomicBoolean.get()) {
            if (currentResult.isSuccess()) {
                Logger.debug("Waterfall - Got a fill from " + this.network.networkModel.getName());
                WaterfallMediator.sendStateEvent(this.network, AdFetchStatus.FILL);
                // Only the caller that wins the compare-and-set aborts the other entries, so the
                // abort sweep runs once even if two fills arrive together.
                if (atomicBoolean.compareAndSet(false, true)) {
                    ArrayList<NetworkFetchState> arrayList = this.waterfall.entries;
                    for (NetworkFetchState networkFetchState : arrayList) {
                        // The result is captured before abort. A result that changed afterwards
                        // shows the entry was stopped; entries left unchanged get no event.
                        FetchResult fetchResult = networkFetchState.fetchResult;
                        networkFetchState.abort("Waterfall audit stopped");
                        if (!fetchResult.equals(networkFetchState.fetchResult)) {
                            RequestFailure errorType = networkFetchState.fetchResult.getFetchFailure().getErrorType();
                            AdFetchStatus adFetchStatus;
                            // Only SKIPPED and TIMEOUT keep their own status; every other failure
                            // is posted as NO_FILL, a coarser mapping than
                            // WaterfallContext.fetchStatusOf.
                            switch (errorType) {
                                case SKIPPED:
                                    adFetchStatus = AdFetchStatus.SKIPPED;
                                    break;
                                case TIMEOUT:
                                    adFetchStatus = AdFetchStatus.TIMEOUT;
                                    break;
                                default:
                                    adFetchStatus = AdFetchStatus.NO_FILL;
                                    break;
                            }
                            WaterfallMediator.sendStateEvent(networkFetchState, adFetchStatus);
                        }
                    }
                }
                // finish and the FILL message run for every success that gets here, including a
                // caller that lost the compare-and-set.
                this.waterfall.finish();
                FillResult fillResult = FillResult.FILL;
                if (EventBus.hasReceivers(17)) {
                    Handler handler = EventBus.eventBusMainThread;
                    Message obtainMessage = handler.obtainMessage(17);
                    // arg1 carries the placement id and obj the overall fill result for event 17.
                    obtainMessage.arg1 = this.waterfall.placement.getId();
                    obtainMessage.obj = fillResult;
                    handler.sendMessage(obtainMessage);
                    return;
                }
                return;
            }
            FetchFailure fetchFailure2 = this.network.fetchResult.getFetchFailure();
            Logger.debug("Waterfall - Fetch was not successful for " + this.network.networkModel.getName() + " - Reason: " + fetchFailure2);
            FetchFailure fetchFailure3 = previousResult.getFetchFailure();
            // With no failure on previousResult, nothing more happens: no status is posted and the
            // waterfall neither advances nor finishes.
            if (fetchFailure3 != null) {
                if (fetchFailure2 != null) {
                    RequestFailure failureType = fetchFailure2.getErrorType();
                    AdFetchStatus failureStatus;
                    switch (failureType) {
                        case SKIPPED:
                            failureStatus = AdFetchStatus.SKIPPED;
                            break;
                        case TIMEOUT:
                            failureStatus = AdFetchStatus.TIMEOUT;
                            break;
                        default:
                            failureStatus = AdFetchStatus.NO_FILL;
                            break;
                    }
                    WaterfallMediator.sendStateEvent(this.network, failureStatus);
                }
                RequestFailure errorType = fetchFailure3.getErrorType();
                // A TIMEOUT failure posts its status above but neither advances nor finishes the
                // waterfall here.
                if (errorType != RequestFailure.TIMEOUT) {
                    ArrayList<NetworkFetchState> arrayList2 = this.waterfall.entries;
                    boolean fetchNext = false;
                    // The next entry is fetched only if one remains, the waterfall has not
                    // started, and no entry already holds a success. For example, with three
                    // entries where the first failed and none filled, the second is checked.
                    if (!this.waterfall.iterator.hasNext() || atomicBoolean.get()) {
                        fetchNext = false;
                    } else {
                        ArrayList arrayList3 = new ArrayList();
                        for (Object next : arrayList2) {
                            if (((NetworkFetchState) next).fetchResult.isSuccess()) {
                                arrayList3.add(next);
                            }
                        }
                        if (arrayList3.isEmpty()) {
                            fetchNext = true;
                        }
                    }
                    if (fetchNext) {
                        // Advances the shared iterator, so each failure moves the waterfall one
                        // network further.
                        this.waterfall.checkEntry((NetworkFetchState) this.waterfall.iterator.next(), false);
                        return;
                    }
                    // Reached when the iterator is exhausted, the waterfall has started, or some
                    // entry already succeeded; all three cases end with NO_FILL.
                    Logger.debug("Waterfall - No more networks to fetch in the waterfall");
                    this.waterfall.finish();
                    FillResult fillResult2 = FillResult.NO_FILL;
                    if (EventBus.hasReceivers(17)) {
                        Handler handler2 = EventBus.eventBusMainThread;
                        Message obtainMessage2 = handler2.obtainMessage(17);
                        obtainMessage2.arg1 = this.waterfall.placement.getId();
                        obtainMessage2.obj = fillResult2;
                        handler2.sendMessage(obtainMessage2);
                    }
                }
            }
        }
    }

    @Override
    public final void onComplete(Object obj, Throwable th) {
        FetchResult fetchResult = (FetchResult) obj;
        WaterfallMediator waterfallMediator = this.waterfall;
        waterfallMediator.getClass();
        // Only a failure whose cause is a TimeoutException is handled; a normal completion or any
        // other error leaves the network untouched here.
        if (th != null && (th.getCause() instanceof TimeoutException)) {
            // clockHelper is only null-checked; the timeout is stamped with
            // System.currentTimeMillis.
            waterfallMediator.fetchResultFactory.clockHelper.getClass();
            this.network.setResult(new FetchResult(System.currentTimeMillis(), FetchFailure.TIMEOUT));
        }
    }
}
