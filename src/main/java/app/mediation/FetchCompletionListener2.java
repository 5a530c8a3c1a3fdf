package app.mediation;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.common.lifecycle.FetchOptions;
import com.fyber.fairbid.common.lifecycle.FetchResult;
import com.fyber.fairbid.mediation.NetworkResult;
import com.fyber.fairbid.mediation.abstr.NetworkAdapter;
import com.fyber.fairbid.mediation.display.NetworkModel;
import com.fyber.offerwall.d_2;

/**
 * Listener for a network fetch future. Unless the fetch was cancelled, it reports load metrics on
 * the PMN path (usesPmn) or the FMP path, posts a load status, and always sets a NetworkResult on
 * owner.l.
 */
public final class FetchCompletionListener2 implements SettableFuture.Listener {

    public final boolean usesPmn;
    public final int timeout;
    public final d_2 owner;
    public final FetchOptions options;
    public final NetworkModel networkModel;
    public final NetworkAdapter adapter;
    public final AuctionBase bidResponse;
    public final String demandSource;
    public final long startTime;

    public FetchCompletionListener2(boolean usesPmn, int i, d_2 auctionResponseHandler, FetchOptions fetchOptions, NetworkModel networkModel, NetworkAdapter networkAdapter, AuctionBase auctionBase, String str, long j) {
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
            AnalyticsTracker analyticsReporter = this.owner.g;
            // When both fetchResult and th are null, no metric is sent on this path, though a
            // result is still set further down.
            if (fetchResult != null) {
                if (fetchResult.isSuccess()) {
                    // PMN events carry networkModel; the FMP events below pass null in its place.
                    AnalyticsEvent event = AnalyticsTracker.withNetworkAndRequest(analyticsReporter.addAutoRequestingFlag(analyticsReporter.eventFactory.buildEvent(AnalyticsEventType.PMN_LOAD_SUCCESS), this.owner.a.getAdType(), this.owner.a.getId()), this.networkModel, this.owner.b, this.owner.c, this.bidResponse);
                    event.extraData = analyticsReporter.metadataProvider.get();
                    event.extras.put("latency", latency);
                    analyticsReporter.blockingEventSender.enqueueEvent(event, false);
                } else {
                    analyticsReporter.reportPmnLoadFailure(this.networkModel, this.owner.a, this.owner.b, this.owner.c, this.bidResponse, "The fetch was unsuccessful", latency);
                }
            } else if (th != null) {
                // true when the fetch timed out
                if (com.fyber.fairbid.common.concurrency.a_2.a(th)) {
                    AnalyticsEvent event = AnalyticsTracker.withNetworkAndRequest(analyticsReporter.addAutoRequestingFlag(analyticsReporter.eventFactory.buildEvent(AnalyticsEventType.PMN_LOAD_TIMEOUT), this.owner.a.getAdType(), this.owner.a.getId()), this.networkModel, this.owner.b, this.owner.c, this.bidResponse);
                    event.extraData = analyticsReporter.metadataProvider.get();
                    event.extras.put("latency", latency);
                    // The PMN path records the timeout under "pmn_timeout", while the FMP path
                    // uses "exchange_timeout".
                    event.extras.put("pmn_timeout", this.timeout);
                    analyticsReporter.blockingEventSender.enqueueEvent(event, false);
                } else {
                    analyticsReporter.reportPmnLoadFailure(this.networkModel, this.owner.a, this.owner.b, this.owner.c, this.bidResponse, com.applovin.mediation.adapters.a_2.i(th, new StringBuilder("The following error arose when fetching the network: ")), latency);
                }
            }
        } else {
            long latency = System.currentTimeMillis() - this.startTime;
            boolean fallback = this.owner.j;
            AnalyticsTracker analyticsReporter = this.owner.g;
            if (fetchResult != null) {
                if (fetchResult.isSuccess()) {
                    AnalyticsEvent event = AnalyticsTracker.withNetworkAndRequest(analyticsReporter.addAutoRequestingFlag(analyticsReporter.eventFactory.buildEvent(AnalyticsEventType.FMP_LOAD_SUCCESS), this.owner.a.getAdType(), this.owner.a.getId()), null, this.owner.b, this.owner.c, this.bidResponse);
                    event.extraData = analyticsReporter.metadataProvider.get();
                    event.extras.put("latency", latency);
                    event.extras.put("fallback", fallback);
                    analyticsReporter.blockingEventSender.enqueueEvent(event, false);
                } else {
                    analyticsReporter.reportFmpLoadFailure(this.owner.a, this.owner.b, this.owner.c, this.bidResponse, "The fetch was unsuccessful", latency, this.owner.j);
                }
            } else if (th != null) {
                // true when the fetch timed out
                if (com.fyber.fairbid.common.concurrency.a_2.a(th)) {
                    AnalyticsEvent event = AnalyticsTracker.withNetworkAndRequest(analyticsReporter.addAutoRequestingFlag(analyticsReporter.eventFactory.buildEvent(AnalyticsEventType.FMP_LOAD_TIMEOUT), this.owner.a.getAdType(), this.owner.a.getId()), null, this.owner.b, this.owner.c, this.bidResponse);
                    event.extraData = analyticsReporter.metadataProvider.get();
                    event.extras.put("latency", latency);
                    event.extras.put("exchange_timeout", this.timeout);
                    event.extras.put("fallback", fallback);
                    analyticsReporter.blockingEventSender.enqueueEvent(event, false);
                } else {
                    analyticsReporter.reportFmpLoadFailure(this.owner.a, this.owner.b, this.owner.c, this.bidResponse, com.applovin.mediation.adapters.a_2.i(th, new StringBuilder("The following error arose when fetching the network: ")), latency, this.owner.j);
                }
            }
        }

        // STATUS EVENT
        if (fetchResult != null) {
            if (fetchResult.isSuccess()) {
                this.options.getPlacement().getId();
                PmnLoadStatus loadSuccess = new PmnLoadStatus(LoadStatusType.LOAD_SUCCESS, this.networkModel.getName(), this.options.getNetworkInstanceId());
                d_2.d(loadSuccess);
                this.owner.k.a("Fetch succeeded for network: " + this.networkModel.getName());
            } else {
                this.options.getPlacement().getId();
                PmnLoadStatus loadFailure = new PmnLoadStatus(LoadStatusType.LOAD_FAILURE, this.networkModel.getName(), this.options.getNetworkInstanceId());
                d_2.d(loadFailure);
                this.owner.k.a("Fetch failed for network: " + this.networkModel.getName());
            }
        }
        // th is checked separately from fetchResult. When it is set, fetchResult is overwritten by
        // a TIMEOUT or SKIPPED failure from owner.f.a, so the exception wins over any result.
        if (th != null) {
            this.owner.k.b("There was an error while fetching \"%s\" with fo=%s. Error - %s", this.networkModel.getName(), this.options, th.getMessage());
            if (com.fyber.fairbid.common.concurrency.a_2.a(th)) {
                this.owner.a.getId();
                d_2.d(new PmnLoadStatus(LoadStatusType.LOAD_TIMEOUT, this.networkModel.getName(), this.options.getNetworkInstanceId()));
                fetchResult = this.owner.f.a(new FetchFailure(RequestFailure.TIMEOUT, "Request timed out"));
            } else {
                this.owner.a.getId();
                d_2.d(new PmnLoadStatus(LoadStatusType.UNKNOWN_ERROR, this.networkModel.getName(), this.options.getNetworkInstanceId()));
                Throwable cause = th.getCause();
                // The SKIPPED message comes from the cause only. It is null when th has no cause,
                // even if th has its own message.
                fetchResult = this.owner.f.a(new FetchFailure(RequestFailure.SKIPPED, cause != null ? cause.getMessage() : null));
            }
        }
        // This ensures a non-null result before the build. For example, onComplete(null, null)
        // gives an UNKNOWN failure stamped with the current time.
        if (fetchResult == null) {
            fetchResult = new FetchResult(System.currentTimeMillis(), FetchFailure.UNKNOWN);
        }
        String requestId = this.owner.c.getRequestId();
        // Pricing, advertiser, creative and campaign data all come from bidResponse, so it must be
        // non-null here.
        NetworkResult build = new NetworkResult.Builder(fetchResult, this.networkModel, this.adapter, requestId).setPricingValue(this.bidResponse.getPricingValue()).setDemandSource(this.demandSource).setAdvertiserDomain(this.bidResponse.getAdvertiserDomain()).setCreativeId(this.bidResponse.getCreativeId()).setCampaignId(this.bidResponse.getCampaignId()).build();
        this.owner.l.set(build);
        Object[] objArr = new Object[3];
        objArr[0] = this.adapter.getCanonicalName();
        objArr[1] = this.options.getAdType();
        String outcome;
        if (fetchResult.isSuccess()) {
            outcome = "success";
        } else {
            FetchFailure failure = fetchResult.getFetchFailure();
            // A failed result without a FetchFailure logs as "failed: null".
            outcome = "failed: " + (failure != null ? failure.getMessage() : null);
        }
        objArr[2] = outcome;
        this.owner.k.b("setAuctionResult finished: %s  - ct: [%s] %s", objArr);
    }
}
