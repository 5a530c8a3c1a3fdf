/*
 * Runs a fallback exchange auction for one placement and then loads the winning fill, keeping its
 * progress in a state held by a delegate. destroy() starts the auction only from INITIALIZED and
 * moves the state to REQUESTING. It hands resultFuture to the auction agent, and getAdConfig and
 * getBidPrice later read that future. fetchAd goes ahead only once the state is FILL: it passes
 * the auction result to the caller's callback, then blocks on requestExchangeFill, which moves the
 * state to LOADING and lets FillListener set LOADED or NOT_LOADED. Any failure while loading
 * reaches the caller as a null result, not as a thrown exception.
 */
package app.mediation;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.FetchResult;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.internal.Utils;
import com.fyber.fairbid.mediation.NetworkResult;
import com.fyber.fairbid.mediation.adapter.AdapterPool;
import com.fyber.fairbid.mediation.config.MediationConfig;
import com.fyber.fairbid.mediation.request.MediationRequest;
import com.fyber.fairbid.sdk.placements.Placement;
import com.fyber.fairbid.sdk.placements.WaterfallAuditResult;
import com.fyber.fairbid.sdk.session.UserSessionTracker;

import java.util.ArrayList;
import java.util.concurrent.ScheduledExecutorService;

public final class ExchangeFallback implements MediationAdapter {

    public final AdapterPool adapterPool;

    public final WaterfallState adUnit;

    public final AnalyticsTracker analyticsReporter;

    /**
     * Holds the current AdLoadState. getPlacement and setState read and write it through the
     * single property reference in $$delegatedProperties.
     */
    public final FallbackAuctionStateObserver stateDelegate;

    public final Utils.ClockHelper clockHelper;

    public final ExpirableCache expirationManager;

    public final FetchResult.Factory fetchResultFactory;

    public final MediationRequest originalMediationRequest;

    public final ScheduledExecutorService executorService;

    public final CacheLookup idUtils;

    public final ArrayList listeners;

    public final MediationConfig mediationConfig;

    /**
     * Built from originalMediationRequest in the constructor. This is the request sent with the
     * auction and with the fill processing in requestExchangeFill. The original request goes only
     * into the audit result.
     */
    public final MediationRequest mediationRequest;

    public final Placement placement;

    public final PrivacyStore privacyStore;

    public final com.fyber.fairbid.internal.c_2 trackingIDsUtils;

    public final DensityHelper screenUtils;

    public final UserSessionTracker userSessionTracker;

    /**
     * Created empty in the constructor and given to the auction agent in destroy(). getAdConfig
     * and getBidPrice read the auction's outcome from it.
     */
    public final SettableFuture resultFuture;

    // Property reference backing the delegated "state" property
    public static final kotlin.reflect.KProperty[] $$delegatedProperties = {kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(ExchangeFallback.class, "state", "getState()Lcom/fyber/fairbid/internal/fallback/ExchangeFallback$State;", 0))};

    public ExchangeFallback(Placement placement, WaterfallState adUnit, MediationConfig mediationConfig, MediationRequest originalMediationRequest, Utils.ClockHelper clockHelper, AnalyticsTracker analyticsReporter, AdapterPool adapterPool, ScheduledExecutorService executorService, CacheLookup idUtils, com.fyber.fairbid.internal.c_2 trackingIDsUtils, PrivacyStore privacyStore, DensityHelper screenUtils, UserSessionTracker userSessionTracker, FetchResult.Factory fetchResultFactory, ExpirableCache expirationManager) {
        this.placement = placement;
        this.adUnit = adUnit;
        this.mediationConfig = mediationConfig;
        this.originalMediationRequest = originalMediationRequest;
        this.clockHelper = clockHelper;
        this.analyticsReporter = analyticsReporter;
        this.adapterPool = adapterPool;
        this.executorService = executorService;
        this.idUtils = idUtils;
        this.trackingIDsUtils = trackingIDsUtils;
        this.privacyStore = privacyStore;
        this.screenUtils = screenUtils;
        this.userSessionTracker = userSessionTracker;
        this.fetchResultFactory = fetchResultFactory;
        this.expirationManager = expirationManager;
        this.listeners = new ArrayList();
        this.stateDelegate = new FallbackAuctionStateObserver(this);
        this.mediationRequest = new MediationRequest(originalMediationRequest);
        SettableFuture create = SettableFuture.create();
        this.resultFuture = create;
    }

    @Override
    public final MarketplaceAuctionResult getAdConfig() {
        MarketplaceAuctionResult marketplaceAuctionResult;
        // Only a MarketplaceAuctionResult is returned. Any other ExpiringBid, or no bid at all,
        // gives null.
        ExpiringBid expiringBid = (ExpiringBid) com.fyber.fairbid.common.concurrency.a_2.a(this.resultFuture, (Boolean) null);
        if (expiringBid instanceof MarketplaceAuctionResult) {
            marketplaceAuctionResult = (MarketplaceAuctionResult) expiringBid;
        } else {
            marketplaceAuctionResult = null;
        }
        return marketplaceAuctionResult;
    }

    @Override
    public final void destroy() {
        // Calls made in any other state do nothing. Because the state moves to REQUESTING before
        // the request goes out, a second call cannot start a second auction.
        if (getPlacement() == AdLoadState.INITIALIZED) {
            TaggedLogger taggedLogger = new TaggedLogger("FallbackAuctionAgent", this, new AdLogFormatter(this));
            MediationConfig mediationConfig = this.mediationConfig;
            com.fyber.offerwall.AuctionRequestBody auctionAgent = new com.fyber.offerwall.AuctionRequestBody(this.mediationRequest, kotlin.collections.EmptyList.INSTANCE, this.placement, this.adUnit, mediationConfig.getExchangeData(), this.adapterPool, this.executorService, this.clockHelper, this.idUtils, this.analyticsReporter, true, false, taggedLogger, this.resultFuture);
            Logger.debug("ExchangeFallback - FallbackAuctionAgent (" + auctionAgent + ") created  for placement - " + this.placement.getName() + "(id: " + this.placement.getId() + ")");
            setState(AdLoadState.REQUESTING);
            ConfigScope adTypeConfig = com.fyber.fairbid.internal.a_2.a(this.placement.getAdType(), mediationConfig.getSdkConfiguration());
            AdvertisingIdSettings advertisingIdSettings = com.fyber.fairbid.internal.e_2.b.g();
            long currentTimeMillis = System.currentTimeMillis();
            WaterfallAuditResult waterfallAuditResult = new WaterfallAuditResult(this.placement, this.adUnit, this.originalMediationRequest, currentTimeMillis, currentTimeMillis);
            SettableFuture requestAuction = auctionAgent.requestAuction(this.adUnit.displayName, ((Number) this.adUnit.placement.get$fairbid_sdk_release("auction_request_timeout", 5)).intValue(), waterfallAuditResult, adTypeConfig.get$fairbid_sdk_release("disable_marketplace", Boolean.FALSE).booleanValue(), this.userSessionTracker, this.trackingIDsUtils, this.privacyStore, !advertisingIdSettings.advertisingIdEnabled);
            androidx.core.app.MediationFutureListener auctionListener = new androidx.core.app.MediationFutureListener(this, 12);
            // The auction future's outcome is handled on executorService by the listener built
            // just above.
            requestAuction.addListener(auctionListener, this.executorService);
        }
    }

    @Override
    public final AdLoadState getPlacement() {
        kotlin.reflect.KProperty property = $$delegatedProperties[0];
        return (AdLoadState) this.stateDelegate.getValue(this, property);
    }

    public final void setState(AdLoadState adLoadState) {
        kotlin.reflect.KProperty property = $$delegatedProperties[0];
        this.stateDelegate.setValue(this, property, adLoadState);
    }

    @Override
    public final NetworkResult fetchAd(MediationRequest mediationRequest, kotlin.jvm.functions.Function1 adDataReceived) {
        Object fetchResult;
        // Nothing is fetched unless the state is FILL, the same test isReady uses.
        if (!isReady()) {
            return null;
        }
        Logger.debug("ExchangeFallback - There's an exchange fallback fill, let's load it...");
        try {
            MarketplaceAuctionResult marketplaceAuctionResult = getAdConfig();
            if (marketplaceAuctionResult != null) {
                // The callback sees the auction result before the fill loads. get() then blocks
                // the calling thread until FillListener completes the future from
                // requestExchangeFill.
                adDataReceived.invoke(marketplaceAuctionResult);
                fetchResult = (NetworkResult) requestExchangeFill(mediationRequest, marketplaceAuctionResult).get();
            } else {
                // A missing auction result gives null without the failure log below.
                fetchResult = null;
            }
        } catch (Throwable th) {
            // Failures from the callback or from get() are all caught here. For example, a fill
            // future completed with an exception makes get() throw, and that ends up as a Result
            // failure.
            fetchResult = kotlin.ResultKt.createFailure(th);
        }
        // Whatever the catch stored is logged here and, if it is a kotlin.Result.Failure, returned as null.
        if (reports.AdMetadataResult.exceptionOrNull(fetchResult) != null) {
            Logger.debug("ExchangeFallback - Failed to load the exchange fallback markup");
        }
        if (fetchResult instanceof kotlin.Result.Failure) {
            fetchResult = null;
        }
        return (NetworkResult) fetchResult;
    }

    public final SettableFuture requestExchangeFill(MediationRequest mediationRequest, MarketplaceAuctionResult marketplaceAuctionResult) {
        // The caller gets this separate future rather than the handler's future. FillListener
        // copies the handler's outcome into it after updating the state.
        SettableFuture future = SettableFuture.create();
        setState(AdLoadState.LOADING);
        SettableFuture processExchangeResponse = new com.fyber.offerwall.AuctionResponseHandler(this.placement, this.adUnit, mediationRequest, this.adapterPool, this.screenUtils, this.fetchResultFactory, this.analyticsReporter, this.clockHelper, this.executorService, true, new TaggedLogger("AuctionAgent Fallback", this, new ProviderLogFormatter(this))).processExchangeResponse(marketplaceAuctionResult);
        FillListener responseListener = new FillListener(this, future);
        processExchangeResponse.addListener(responseListener, this.executorService);
        return future;
    }

    @Override
    public final Double getBidPrice() {
        Double d = null;
        // Reads the same future as getAdConfig but accepts any ExpiringBid.
        ExpiringBid expiringBid = (ExpiringBid) com.fyber.fairbid.common.concurrency.a_2.a(this.resultFuture, (Boolean) null);
        if (expiringBid != null) {
            AuctionBase auctionBase = expiringBid.getResponse();
            if (auctionBase != null) {
                d = Double.valueOf(auctionBase.getPrice());
            } else {
                d = null;
            }
            // With a bid whose response is null, the price is 0.0. With no bid at all, it stays
            // null.
            if (d == null) {
                d = Double.valueOf(0.0d);
            }
            return d;
        }
        return d;
    }

    @Override
    public final void setListener(FallbackAuctionEntry fallbackAuctionEntry) {
        this.listeners.remove(fallbackAuctionEntry);
    }

    @Override
    public final boolean isReady() {
        return getPlacement() == AdLoadState.FILL;
    }

    /**
     * Hears how loading the fallback's fill ended: a loaded fill moves the fallback to LOADED,
     * anything else to NOT_LOADED. The fill, or the failure, goes on to the future given.
     */
    public static final class FillListener implements SettableFuture.Listener {
        public final ExchangeFallback exchangeFallback;
        public final SettableFuture future;

        public FillListener(ExchangeFallback exchangeFallback, SettableFuture future) {
            this.exchangeFallback = exchangeFallback;
            this.future = future;
        }

        @Override
        public void onComplete(Object result, Throwable error) {
            NetworkResult networkResult = (NetworkResult) result;
            // A null result, as when the handler fails, counts as not loaded.
            FetchResult fetchResult = networkResult != null ? networkResult.getFetchResult() : null;
            if (fetchResult != null && fetchResult.isSuccess()) {
                Logger.debug("ExchangeFallback - the exchange fallback fill is loaded");
                this.exchangeFallback.setState(AdLoadState.LOADED);
            } else {
                Logger.debug("ExchangeFallback - the exchange fallback fill could not be loaded");
                this.exchangeFallback.setState(AdLoadState.NOT_LOADED);
            }
            // The state is set before the future completes, so a fetchAd caller woken from get()
            // already sees LOADED or NOT_LOADED. An unsuccessful fill with no error is still
            // delivered as a normal value.
            if (error != null) {
                this.future.setException(error);
            } else {
                this.future.set(networkResult);
            }
        }
    }
}
