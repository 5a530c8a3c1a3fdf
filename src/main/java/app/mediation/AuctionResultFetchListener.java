/*
 * Runs when a network's fetch finishes during an auction and turns the outcome into analytics,
 * load-status events and the auction's result. onComplete reads the FetchResult or the throwable
 * and drops cancelled fetches. It then sends a success, timeout or error metric on the PMN or FMP
 * path and posts a PmnLoadStatus. If a throwable is present, it swaps in a synthesized failure.
 * Finally it builds a NetworkResult and sets it on owner.auctionResultFuture. Apart from
 * constructor values, all state comes from the owning AuctionResponseHandler.
 */
package app.mediation;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.common.lifecycle.FetchOptions;
import com.fyber.fairbid.common.lifecycle.FetchResult;
import com.fyber.fairbid.mediation.NetworkResult;
import com.fyber.fairbid.mediation.abstr.NetworkAdapter;
import com.fyber.fairbid.mediation.display.NetworkModel;
import com.fyber.offerwall.AuctionResponseHandler;

/**
 * Listener for a network fetch future. Unless the fetch was cancelled, it reports load metrics on
 * the PMN path (usesPmn) or the FMP path, posts a load status, and always sets a NetworkResult on
 * owner.auctionResultFuture.
 */
public final class AuctionResultFetchListener implements SettableFuture.Listener {

    public final boolean usesPmn;
    public final int timeout;
    public final AuctionResponseHandler owner;
    public final FetchOptions options;
    public final NetworkModel networkModel;
    public final NetworkAdapter adapter;
    public final AuctionBase bidResponse;
    public final String demandSource;
    public final long startTime;

    /**
     * i is the timeout reported with timeout metrics, str the demand source copied onto the
     * result, and j the start time in epoch milliseconds that latency is measured from.
     */
    public AuctionResultFetchListener(boolean usesPmn, int i, AuctionResponseHandler auctionResponseHandler, FetchOptions fetchOptions, NetworkModel networkModel, NetworkAdapter networkAdapter, AuctionBase auctionBase, String str, long j) {
        this.usesPmn = usesPmn;
        this.timeout = i;
        this.owner = auctionResponseHandler;
        this.options = fetchOptions;
        this.networkModel = networkModel;
        this.adapter = networkAdapter;
        this.bidResponse = auctionBase;
        this.demandSource = str;
        this.startTime = j;
    }

    @Override
    public void onComplete(Object obj, Throwable th) {
        FetchFailure fetchFailure;
        // obj is cast without a check, so the future must complete with a FetchResult or with
        // null.
        FetchResult fetchResult = (FetchResult) obj;
        // The only early exit is a result whose failure is CANCELED. Nothing is reported and no
        // result is set for it. A null result, or any other failure type, goes on.
        if (!(fetchResult == null || (fetchFailure = fetchResult.getFetchFailure()) == null || fetchFailure.getErrorType() != RequestFailure.CANCELED)) {
            return;
        }

        // FETCH METRICS
        if (this.usesPmn) {
            // Latency is wall-clock milliseconds since startTime; for example, a start of 1000 and
            // a now of 1350 give 350.
            long latency = System.currentTimeMillis() - this.startTime;
            AnalyticsTracker analyticsReporter = this.owner.analyticsReporter;
            // When both fetchResult and th are null, no metric is sent on this path, though a
            // result is still set further down.
            if (fetchResult != null) {
                // isSuccess chooses between a success event and an error report. A failed result
                // is reported whatever its failure type, since CANCELED has already exited above.
                if (fetchResult.isSuccess()) {
                    // PMN events carry networkModel; the FMP events below pass null in its place.
                    AnalyticsEvent event = AnalyticsTracker.withNetworkAndRequest(analyticsReporter.addAutoRequestingFlag(analyticsReporter.eventFactory.buildEvent(AnalyticsEventType.PMN_LOAD_SUCCESS), this.owner.placement.getAdType(), this.owner.placement.getId()), this.networkModel, this.owner.adUnit, this.owner.mediationRequest, this.bidResponse);
                    // extraData is overwritten with the current extra data just before queueing,
                    // replacing whatever the built event carried.
                    event.extraData = ((ExtraDataProvider) com.fyber.fairbid.internal.e_2.b.A.getValue()).getExtraData();
                    event.extras.put("latency", latency);
                    analyticsReporter.blockingEventSender.enqueueEvent(event, false);
                } else {
                    analyticsReporter.reportLoadError(this.networkModel, this.owner.placement, this.owner.adUnit, this.owner.mediationRequest, this.bidResponse, "The fetch was unsuccessful", latency);
                }
            } else if (th != null) {
                // true when the fetch timed out
                if (com.fyber.fairbid.common.concurrency.a_2.a(th)) {
                    AnalyticsEvent event = AnalyticsTracker.withNetworkAndRequest(analyticsReporter.addAutoRequestingFlag(analyticsReporter.eventFactory.buildEvent(AnalyticsEventType.PMN_LOAD_TIMEOUT), this.owner.placement.getAdType(), this.owner.placement.getId()), this.networkModel, this.owner.adUnit, this.owner.mediationRequest, this.bidResponse);
                    event.extraData = ((ExtraDataProvider) com.fyber.fairbid.internal.e_2.b.A.getValue()).getExtraData();
                    event.extras.put("latency", latency);
                    // The PMN path records the timeout under "pmn_timeout", while the FMP path
                    // uses "exchange_timeout".
                    event.extras.put("pmn_timeout", this.timeout);
                    analyticsReporter.blockingEventSender.enqueueEvent(event, false);
                } else {
                    // The error text embeds th.toString(), which includes the exception's class
                    // name as well as its message.
                    analyticsReporter.reportLoadError(this.networkModel, this.owner.placement, this.owner.adUnit, this.owner.mediationRequest, this.bidResponse, new StringBuilder("The following error arose when fetching the network: ").append(th).toString(), latency);
                }
            }
        } else {
            long latency = System.currentTimeMillis() - this.startTime;
            // fallbackEnabled is read here once for the event extras; the error reports below read
            // it again from owner.
            boolean fallback = this.owner.fallbackEnabled;
            AnalyticsTracker analyticsReporter = this.owner.analyticsReporter;
            if (fetchResult != null) {
                if (fetchResult.isSuccess()) {
                    AnalyticsEvent event = AnalyticsTracker.withNetworkAndRequest(analyticsReporter.addAutoRequestingFlag(analyticsReporter.eventFactory.buildEvent(AnalyticsEventType.FMP_LOAD_SUCCESS), this.owner.placement.getAdType(), this.owner.placement.getId()), null, this.owner.adUnit, this.owner.mediationRequest, this.bidResponse);
                    event.extraData = ((ExtraDataProvider) com.fyber.fairbid.internal.e_2.b.A.getValue()).getExtraData();
                    event.extras.put("latency", latency);
                    // Only FMP events carry "fallback"; the PMN events above never set it.
                    event.extras.put("fallback", fallback);
                    analyticsReporter.blockingEventSender.enqueueEvent(event, false);
                } else {
                    analyticsReporter.reportFmpLoadError(this.owner.placement, this.owner.adUnit, this.owner.mediationRequest, this.bidResponse, "The fetch was unsuccessful", latency, this.owner.fallbackEnabled);
                }
            } else if (th != null) {
                // true when the fetch timed out
                if (com.fyber.fairbid.common.concurrency.a_2.a(th)) {
                    AnalyticsEvent event = AnalyticsTracker.withNetworkAndRequest(analyticsReporter.addAutoRequestingFlag(analyticsReporter.eventFactory.buildEvent(AnalyticsEventType.FMP_LOAD_TIMEOUT), this.owner.placement.getAdType(), this.owner.placement.getId()), null, this.owner.adUnit, this.owner.mediationRequest, this.bidResponse);
                    event.extraData = ((ExtraDataProvider) com.fyber.fairbid.internal.e_2.b.A.getValue()).getExtraData();
                    event.extras.put("latency", latency);
                    event.extras.put("exchange_timeout", this.timeout);
                    event.extras.put("fallback", fallback);
                    analyticsReporter.blockingEventSender.enqueueEvent(event, false);
                } else {
                    analyticsReporter.reportFmpLoadError(this.owner.placement, this.owner.adUnit, this.owner.mediationRequest, this.bidResponse, new StringBuilder("The following error arose when fetching the network: ").append(th).toString(), latency, this.owner.fallbackEnabled);
                }
            }
        }

        // STATUS EVENT
        if (fetchResult != null) {
            // A status is posted here only for a non-null result. A null result with a throwable
            // gets its status from the block below, and null with null posts none.
            if (fetchResult.isSuccess()) {
                this.options.getPlacement().getId();
                PmnLoadStatus loadSuccess = new PmnLoadStatus(LoadStatus.LOAD_SUCCESS, this.networkModel.getName(), this.options.getNetworkInstanceId());
                AuctionResponseHandler.postPmnLoadStatus(loadSuccess);
                this.owner.logger.logDebug("Fetch succeeded for network: " + this.networkModel.getName());
            } else {
                this.options.getPlacement().getId();
                PmnLoadStatus loadFailure = new PmnLoadStatus(LoadStatus.LOAD_FAILURE, this.networkModel.getName(), this.options.getNetworkInstanceId());
                AuctionResponseHandler.postPmnLoadStatus(loadFailure);
                this.owner.logger.logDebug("Fetch failed for network: " + this.networkModel.getName());
            }
        }
        // th is checked separately from fetchResult. When it is set, fetchResult is overwritten by
        // a TIMEOUT or SKIPPED failure from owner.fetchResultFactory.a, so the exception wins over any result.
        if (th != null) {
            // When both a result and a throwable arrive, two statuses are posted: one from the
            // result above and one here.
            this.owner.logger.logFormatted("There was an error while fetching \"%s\" with fo=%s. Error - %s", this.networkModel.getName(), this.options, th.getMessage());
            if (com.fyber.fairbid.common.concurrency.a_2.a(th)) {
                this.owner.placement.getId();
                AuctionResponseHandler.postPmnLoadStatus(new PmnLoadStatus(LoadStatus.LOAD_TIMEOUT, this.networkModel.getName(), this.options.getNetworkInstanceId()));
                fetchResult = this.owner.fetchResultFactory.a(new FetchFailure(RequestFailure.TIMEOUT, "Request timed out"));
            } else {
                this.owner.placement.getId();
                AuctionResponseHandler.postPmnLoadStatus(new PmnLoadStatus(LoadStatus.UNKNOWN_ERROR, this.networkModel.getName(), this.options.getNetworkInstanceId()));
                Throwable cause = th.getCause();
                // The SKIPPED message comes from the cause only. It is null when th has no cause,
                // even if th has its own message.
                fetchResult = this.owner.fetchResultFactory.a(new FetchFailure(RequestFailure.SKIPPED, cause != null ? cause.getMessage() : null));
            }
        }
        // This ensures a non-null result before the build. For example, onComplete(null, null)
        // gives an UNKNOWN failure stamped with the current time.
        if (fetchResult == null) {
            fetchResult = new FetchResult(System.currentTimeMillis(), FetchFailure.UNKNOWN);
        }
        // The request id ties the NetworkResult to the mediation request that started this
        // auction.
        String requestId = this.owner.mediationRequest.getRequestId();
        // Pricing, advertiser, creative and campaign data all come from bidResponse, so it must be
        // non-null here.
        // The advertiser domain and campaign id come from the auction's response headers.
        ImpressionHeaders bidHeaders = AnalyticsTracker.extractAdHeaders(this.bidResponse);
        // The builder receives the final fetchResult. That may be a synthesized TIMEOUT, SKIPPED
        // or UNKNOWN failure rather than the result the future delivered.
        NetworkResult build = new NetworkResult.Builder(fetchResult, this.networkModel, this.adapter, requestId).setPricingValue(this.bidResponse.getPrice()).setDemandSource(this.demandSource).setAdvertiserDomain(bidHeaders.adDomain).setCreativeId(this.bidResponse.getCreativeId()).setCampaignId(bidHeaders.campaignId).build();
        // Only the CANCELED exit returns before this line, so every other completion sets the
        // future once per call.
        this.owner.auctionResultFuture.set(build);
        Object[] objArr = new Object[3];
        objArr[0] = this.adapter.getCanonicalName();
        objArr[1] = this.options.getAdType();
        String outcome;
        // The log reflects the final result, so a throwable always logs as failed, for example
        // "failed: Request timed out" after a timeout.
        if (fetchResult.isSuccess()) {
            outcome = "success";
        } else {
            FetchFailure failure = fetchResult.getFetchFailure();
            // A failed result without a FetchFailure logs as "failed: null".
            outcome = "failed: " + (failure != null ? failure.getMessage() : null);
        }
        objArr[2] = outcome;
        this.owner.logger.logFormatted("setAuctionResult finished: %s  - ct: [%s] %s", objArr);
    }
}
