/*
 * Loads and shows a Mintegral rewarded video through one of two handlers, chosen on each load by
 * whether a bid token is given. isAvailable and show read the bidding flag that load sets, so they
 * follow the path of the latest load. Both handlers are lazy and are built by their factories on
 * the first getValue. The same listener type completes the fetch future on either path.
 */
package app.mediation;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.adtransparency.interceptors.mintegral.MintegralInterceptor;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import com.mbridge.msdk.out.MBBidRewardVideoHandler;
import com.mbridge.msdk.out.MBRewardVideoHandler;

/**
 * Mintegral rewarded video. A bid token selects the bidding handler (BidRewardVideoFactory),
 * otherwise the plain one (CreateRewardVideoHandler); either is built on first use.
 */
public final class MintegralCachedRewardedAd extends AbstractCachedAd {
    public final String unitId;
    public final String instanceId;
    public final Context context;
    public final int muted;
    public final MintegralInterceptor metadataStore;
    public final AdDisplay display;
    /**
     * Kotlin's lazy with no mode argument is synchronized, so concurrent first reads build a
     * single handler.
     */
    public final Lazy<MBBidRewardVideoHandler> bidHandler;
    public final Lazy<MBRewardVideoHandler> handler;
    /**
     * False until a load with a token. Before any load, isAvailable and show use the plain handler
     * and create it on the spot.
     */
    public boolean bidding;

    public MintegralCachedRewardedAd(String unitId,
                                     String instanceId,
                                     Context context,
                                     int muted,
                                     MintegralInterceptor metadataStore,
                                     AdDisplay display) {
        Intrinsics.checkNotNullParameter(unitId, "unitId");
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(metadataStore, "metadataStore");
        Intrinsics.checkNotNullParameter(display, "display");
        this.unitId = unitId;
        this.instanceId = instanceId;
        this.context = context;
        this.muted = muted;
        this.metadataStore = metadataStore;
        this.display = display;
        this.bidHandler = LazyKt.lazy(new BidRewardVideoFactory(this));
        this.handler = LazyKt.lazy(new CreateRewardVideoHandler(this));
    }

    public SettableFuture<DisplayableFetchResult> load(String bidToken) {
        Logger.debug("MintegralCachedRewardedAd - load() called");
        SettableFuture<DisplayableFetchResult> fetchResult = SettableFuture.create();
        MintegralRewardListener listener = new MintegralRewardListener(this, fetchResult);
        // Only a null token selects the plain handler. For example, load("abc") builds the bid
        // handler and calls loadFromBid("abc"), while load(null) builds the plain handler and
        // calls load().
        this.bidding = bidToken != null;
        if (this.bidding) {
            MBBidRewardVideoHandler h = this.bidHandler.getValue();
            // The listener is set before loading starts, so it is in place when this load begins.
            h.setRewardVideoListener(listener);
            h.loadFromBid(bidToken);
        } else {
            MBRewardVideoHandler h = this.handler.getValue();
            h.setRewardVideoListener(listener);
            h.load();
        }
        return fetchResult;
    }

    @Override
    public boolean isAvailable() {
        // A handler built by an earlier load on the other path is not consulted.
        return this.bidding ? this.bidHandler.getValue().isBidReady() : this.handler.getValue().isReady();
    }

    @Override
    public AdDisplay show() {
        Logger.debug("MintegralCachedRewardedAd - show() called");
        if (!isAvailable()) {
            // When the ad is not ready, a NOT_READY error with RequestFailure.INTERNAL goes out on
            // display's event stream and nothing reaches the SDK. display is still returned.
            this.display.displayEventStream.sendEvent(new DisplayResult(new DisplayResult.Error(DisplayResult.ErrorType.NOT_READY,
                    "Ad not ready", RequestFailure.INTERNAL)));
        } else if (this.bidding) {
            this.bidHandler.getValue().showFromBid();
        } else {
            this.handler.getValue().show();
        }
        return this.display;
    }
}
