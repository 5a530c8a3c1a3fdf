/*
 * Runs when a fetch future completes and, only when a_2.a(error) returns true, passes the fetch to
 * a LateLoadListener. The constructor captures the fetch request, the auction response handler,
 * the start time, the enabled flag, the network and the auction data. The last five are handed
 * unchanged to the late listener. That listener is registered on the request's own result future
 * and runs on the handler's scheduled executor.
 */
package app.mediation;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.FetchResult;
import com.fyber.fairbid.mediation.display.NetworkModel;

import kotlin.jvm.internal.Intrinsics;

public final class FetchCompletionListener implements SettableFuture.Listener {
    public final FetchRequest instanceFetch;
    public final com.fyber.offerwall.AuctionResponseHandler offerWall;
    public final long startTime;
    public final boolean enabled;
    public final NetworkModel network;
    public final AuctionBase auctionData;

    public FetchCompletionListener(FetchRequest fetchRequest, com.fyber.offerwall.AuctionResponseHandler offerWall, long startTime, boolean enabled, NetworkModel networkModel, AuctionBase auctionBase) {
        this.instanceFetch = fetchRequest;
        this.offerWall = offerWall;
        this.startTime = startTime;
        this.enabled = enabled;
        this.network = networkModel;
        this.auctionData = auctionBase;
    }

    @Override
    public final void onComplete(Object result, Throwable error) {
        long startTime = this.startTime;
        boolean enabled = this.enabled;
        FetchResult fetchResult = (FetchResult) result;
        FetchRequest fetchRequest = this.instanceFetch;
        // The strings are only labels for the null checks; each check throws NullPointerException
        // if its field is null.
        String str = "$instanceFetch";
        Intrinsics.checkNotNullParameter(fetchRequest, str);
        com.fyber.offerwall.AuctionResponseHandler offerWall = this.offerWall;
        str = "this$0";
        Intrinsics.checkNotNullParameter(offerWall, str);
        NetworkModel networkModel = this.network;
        str = "$network";
        Intrinsics.checkNotNullParameter(networkModel, str);
        AuctionBase auctionBase = this.auctionData;
        str = "$auctionData";
        Intrinsics.checkNotNullParameter(auctionBase, str);
        // When a_2.a(error) is false the callback returns here and registers nothing.
        if (!com.fyber.fairbid.common.concurrency.a_2.a(error)) {
            return;
        }
        LateLoadListener lateLoadListener = new LateLoadListener(offerWall, startTime, enabled, networkModel, auctionBase);
        // The late listener fires when fetchRequest.resultFuture completes and runs on offerWall's
        // scheduled executor, not on the thread that called onComplete.
        fetchRequest.resultFuture.addListener(lateLoadListener, offerWall.scheduledExecutorService);
    }
}
