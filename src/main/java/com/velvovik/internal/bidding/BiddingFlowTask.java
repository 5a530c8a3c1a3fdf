/*
 * Runs one bidding pass for a BiddingHandler. run walks a snapshot of the handler's bidding
 * adapters in order and stops at the first adapter that must wait: for a pending bid response, for
 * its network to initialize, or for a bid it has just requested. Adapters whose delay has not
 * passed, or whose network failed to initialize, are skipped. Adapters that already hold a cached
 * bid report their CPM to the handler's ad controller. The handler is held weakly, so a collected
 * handler ends the task silently, and debug notes gather in a shared buffer that flushLog prints
 * and clears.
 */
package com.velvovik.internal.bidding;

import android.content.Context;
import android.util.Log;

import com.velvovik.internal.ManagerReference;
import com.velvovik.internal.mediation.AdController;
import com.velvovik.internal.mediation.MediationInfo;
import com.velvovik.internal.services.SdkServices;
import com.velvovik.mediation.MediationListener;
import com.velvovik.mediation.NetworkWrapper;
import com.velvovik.mediation.bidding.BiddingAdapter;
import com.velvovik.sdk.base.AdTaskRunner;

import java.lang.ref.WeakReference;
import java.util.Objects;

public final class BiddingFlowTask implements Runnable, MediationListener {

    // Property reference used to read the weakly held manager
    public static final kotlin.reflect.KProperty1[] delegatedProperties = {
            kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(BiddingFlowTask.class, "manager", "getManager()Lcom/velvovik/internal/bidding/BiddingHandler;", 0))
    };
    /**
     * One request object is reused across passes. run refuses to start while it reports active,
     * and before each bid call it sets the floor price and prepares the request for that bidder.
     */
    public final BidRequest bidController;
    public final ManagerReference managerRef;
    public final StringBuilder log;
    /**
     * Cloned at construction, so later changes to the handler's units array do not change which
     * adapters this task walks or their order.
     */
    public final BiddingAdapter[] bidders;

    public BiddingFlowTask(BiddingHandler _manager, Context context) {
        bidController = new BidRequest(context, _manager.getAdFormat());
        log = new StringBuilder();
        bidders = _manager.units.clone();
        // Only a weak reference is kept, so a pending task does not keep the handler reachable.
        // run reads it back through managerRef and the delegated property.
        WeakReference weakReference = new WeakReference(_manager);
        managerRef = new ManagerReference(weakReference);
    }

    /**
     * Prints the buffered lines under the handler's log tag, then empties the buffer so the next
     * pause starts a fresh block. Does nothing outside debug mode.
     */
    public final void flushLog(BiddingHandler manager) {
        if (SdkServices.debugMode) {
            String tag = manager.getLogTag();
            if (SdkServices.debugMode) {
                StringBuilder stringBuilder = log;
                String stringBuilder_2 = stringBuilder.toString();
                Log.println(2, "CAS.AI", tag + ": " + stringBuilder_2);
            }
            StringBuilder stringBuilder = log;
            stringBuilder.setLength(0);
        }
    }

    /**
     * Adds one tree-style line with the network's display name, e.g. "├── Name: Delay has not yet
     * passed". Nothing is buffered outside debug mode.
     */
    public final void appendLog(BiddingAdapter bidder, String message) {
        if (SdkServices.debugMode) {
            StringBuilder stringBuilder = log;
            String msg = "├── " + ((MediationInfo) bidder.getNetworkInfo()).getDisplayName() + ": " + message + '\n';
            stringBuilder.append(msg);
        }
    }

    /**
     * Called when a network this task asked to initialize has finished. Posting the task again
     * restarts the walk from the first adapter.
     */
    @Override
    public final void onMediationInitialized(NetworkWrapper wrapper) {
        AdTaskRunner.post(this);
    }

    @Override
    public final void run() {
        BiddingHandler manager = (BiddingHandler) managerRef.getValue(delegatedProperties[0]);
        if (manager == null) {
            return;
        }

        // When the services defer this task, the pass ends here without touching the buffer or
        // notifying the handler.
        if (SdkServices.deferTask(this)) {
            String tag = manager.getLogTag();
            int kind = 2;
            String msg = ": Flow was postponed.";
            if (SdkServices.debugMode) {
                String msg_2 = tag + msg;
                android.util.Log.println(kind, "CAS.AI", msg_2);
            }
            return;
        }

        BidRequest bidRequest = bidController;
        if (bidRequest.isActive()) {
            String tag = manager.getLogTag();
            if (SdkServices.debugMode) {
                Log.println(2, "CAS.AI", tag + ": Flow is already running");
            }
            return;
        }
        if (SdkServices.debugMode) {
            log.append("Flow state").append('\n');
        }

        BiddingAdapter[] bidders = this.bidders;

        int index = 0;
        int len = bidders.length;
        while (index < len) {
            BiddingAdapter baseAdapter = bidders[index];
            index++;
            // A status code of 2 is logged as waiting for a bid response. The whole pass pauses,
            // so later adapters are not tried.
            if (baseAdapter.getStatusCode() == 2) {
                appendLog(baseAdapter, "[PAUSED] Wait of bid response");
                flushLog(manager);
                return;
            }

            if (!baseAdapter.isRequestAllowed$com_velvovik_sdk_android()) {
                appendLog(baseAdapter, "Delay has not yet passed");
            } else {
                if (!baseAdapter.isAdCached()) {
                    // Set when the flow must stop after this bidder has been released
                    boolean stopFlow = false;
                    try {
                        NetworkWrapper wrapper = SdkServices.networkRegistry.findNetwork(baseAdapter.getNetwork());
                        if (wrapper == null) {
                            baseAdapter.setError("Adapter not found");
                            appendLog(baseAdapter, baseAdapter.getError());
                            stopFlow = true;
                        } else if (wrapper.isInitialized()) {
                            appendLog(baseAdapter, "[PAUSED] Begin call bid");
                            flushLog(manager);
                            baseAdapter.setManager$com_velvovik_sdk_android(manager);
                            AdController ad = manager.adController;
                            double floor = ad.floorPrice;
                            bidRequest.floorPrice = floor;
                            bidRequest.prepare(baseAdapter);
                            baseAdapter.requestId = bidRequest.requestId;
                            baseAdapter.requestBid(bidRequest);
                            stopFlow = true;
                        } else {
                            // A null error message is treated as not yet initialized. The adapter
                            // is set to status 1, and this task is passed as the listener so
                            // onMediationInitialized reposts it.
                            String error = wrapper.getErrorMessage$com_velvovik_sdk_android();
                            if (error == null) {
                                appendLog(baseAdapter, "[PAUSED] Wait of initialize network");
                                flushLog(manager);
                                baseAdapter.setError("Initialize");
                                baseAdapter.setStatusCode$com_velvovik_sdk_android(1);
                                wrapper.initialize$com_velvovik_sdk_android(this);
                                stopFlow = true;
                            } else {
                                // With an error message, the adapter records it and the loop moves
                                // on to the next adapter.
                                appendLog(baseAdapter, "Initialization error: " + error);
                                baseAdapter.setError(error);
                            }
                        }
                    } catch (Throwable th) {
                        // Any throw in the lookup or bid branches is reported to the adapter as a
                        // failure carrying the exception text. stopFlow keeps whatever value was
                        // set before the throw, so a throw before any branch set it lets the loop
                        // continue.
                        try {
                            baseAdapter.onRequestFailed$com_velvovik_sdk_android(
                                    th.toString(), 0, 360000);
                        } catch (Throwable failure) {
                            // If reporting the failure also throws, the handler is still told the
                            // adapter was processed before the error propagates.
                            manager.onUnitProcessed(baseAdapter);
                            throw failure;
                        }
                    }
                    // Every adapter that reached the network lookup is reported as processed,
                    // whether it bid, failed or was skipped, before the pass decides whether to
                    // stop.
                    manager.onUnitProcessed(baseAdapter);
                    if (stopFlow) {
                        return;
                    }
                } else {
                    appendLog(baseAdapter, "Bid already received");
                    double cpm = baseAdapter.getCpm();
                    // The handler is read again through the weak reference. If it has been
                    // collected or has no ad controller, the cached price is simply not reported.
                    BiddingHandler _manager = (BiddingHandler) managerRef.getValue(delegatedProperties[0]);

                    if (_manager != null) {
                        AdController ad = _manager.adController;
                        if (ad != null) {
                            ad.onBidPrice(cpm);
                        }
                    }
                }
            }
        }
        // Reached only when no adapter paused the pass.
        flushLog(manager);
        // A different requestTask means this pass has been replaced, so it must not clear the
        // handler's task or signal the end of bidding.
        if (Objects.equals(this, manager.requestTask)) {
            manager.requestTask = null;
            manager.adController.onBiddingFinished();
        } else {
            String tag = manager.getLogTag();
            if (SdkServices.debugMode) {
                Log.println(2, "CAS.AI", tag + ": Request Task mismatch");
            }
        }
    }
}
