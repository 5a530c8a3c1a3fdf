/*
 * Base class for one bidding unit of a network. requestBid records the request, sets status 2 and
 * passes through fillBidRequest to startRequest, whose default fails. OpenRTB bidders post through
 * sendBidRequest instead, and the answer becomes a BidPrice and then an agent from createAd. The
 * agent's load result returns through the AgentLoadListener methods: success applies the price and
 * sets status 0, while failure goes to onRequestFailed with status 3 and a retry time. Both
 * outcomes finish the active request and tell the BiddingHandler that the unit is processed.
 */
package com.velvovik.mediation.bidding;

import android.util.Log;

import com.velvovik.internal.bidding.BidRequest;
import com.velvovik.internal.bidding.BiddingHandler;
import com.velvovik.internal.mediation.AdController;
import com.velvovik.internal.mediation.AgentLoadListener;
import com.velvovik.internal.mediation.MediationInfo;
import com.velvovik.internal.services.SdkServices;
import com.velvovik.mediation.MediationAgent;
import com.velvovik.sdk.base.AdTaskRunner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * One bidding unit of a network: it asks for a bid (requestBid), and once a bid is received it
 * loads the bid's ad through an agent. statusCode: 0 ready or idle, 1 waiting for the network's
 * initialization, 2 waiting for the bid response, 3 no bid.
 */
public abstract class BiddingAdapter implements AgentLoadListener {

    public final int format;
    /**
     * Holds the same value as format; both come from the one constructor argument.
     */
    public final int adType;
    public final MediationInfo networkInfo;
    public final String placementId;
    public MediationAgent agent;
    public BidPrice bid;
    public String requestId;
    public String adId = "1";
    public BiddingHandler manager;
    public BidRequest activeRequest;
    private String error = "";
    private int statusCode;
    /**
     * Time in ms before which requests are refused. It stays 0 until the first failure, so a new
     * unit may request at once.
     */
    private long retryAfter;

    public BiddingAdapter(int format, MediationInfo networkInfo, String placementId) {
        this.format = format;
        this.adType = format;
        this.networkInfo = networkInfo;
        this.placementId = placementId;
    }

    public final String getPlacementId() {
        return placementId;
    }

    public final MediationInfo getNetworkInfo() {
        return networkInfo;
    }

    public String getNetwork() {
        return networkInfo.getName();
    }

    public double getCpm() {
        BidPrice bid = this.bid;
        return bid != null ? bid.price : 0.0;
    }

    public boolean isAdCached() {
        MediationAgent agent = this.agent;
        // A cached ad counts only while a bid is held, so clearing the bid makes the unit not
        // ready even if the agent still holds an ad.
        return bid != null && agent != null && agent.isAdCached();
    }

    public final int getStatusCode() {
        return statusCode;
    }

    public final void setStatusCode$com_velvovik_sdk_android(int code) {
        statusCode = code;
    }

    public final String getError() {
        return error;
    }

    public final void setError(String message) {
        error = message;
    }

    public final boolean isRequestAllowed$com_velvovik_sdk_android() {
        return System.currentTimeMillis() >= retryAfter;
    }

    public final void setManager$com_velvovik_sdk_android(BiddingHandler handler) {
        manager = handler;
    }

    public final boolean isDemo() {
        return SdkServices.testMode;
    }

    public final void logError(String message) {
        Log.e("CAS.AI", getNetwork() + " bidding: " + message);
        setError(message);
    }

    public MediationAgent getAgent() {
        return agent;
    }

    public final MediationAgent getCurrentAgent() {
        return agent;
    }

    public final void setCurrentAgent(MediationAgent agent) {
        // Unlike setAgent, this does not hand the agent this unit's controller.
        this.agent = agent;
    }

    /**
     * The agent that loads this bidder's ad: it logs and prices under this bidder's controller.
     */
    public final void setAgent(MediationAgent agent) {
        this.agent = agent;
        BiddingHandler handler = manager;
        AdController controller = handler != null ? handler.adController : null;
        // Without a handler or controller, the agent keeps whatever manager it already had.
        if (controller != null) agent.setManager$com_velvovik_sdk_android(controller);
    }

    public final BidPrice getBidPrice() {
        return bid;
    }

    public final void setBidPrice(BidPrice price) {
        bid = price;
    }

    public final void clearBid() {
        bid = null;
    }

    public final String getBidMarkup() {
        BidPrice bid = this.bid;
        JSONObject json = bid != null ? bid.json : null;
        // When a bid exists but has no adm, optString gives an empty string; the result is null
        // only when there is no bid or no JSON.
        return json != null ? json.optString("adm") : null;
    }

    /**
     * Asks for a bid. Bidders that send an OpenRTB request override this; the others start their
     * network's own request (startRequest).
     */
    public void requestBid(BidRequest request) throws JSONException {
        // The request is stored before anything is sent, so a failure raised inside
        // fillBidRequest, such as the default startRequest, can still finish it.
        activeRequest = request;
        statusCode = 2;
        fillBidRequest(request);
    }

    /**
     * Writes and sends the OpenRTB request; bidders whose network runs its own auction start
     * their request instead (startRequest).
     */
    public void fillBidRequest(BidRequest request) throws JSONException {
        startRequest(request);
    }

    /**
     * The id of the received bid, for networks that load an ad by bid id.
     */
    public String getBidId() {
        return null;
    }

    public void startRequest(BidRequest request) {
        // This default serves bidders with no request of their own: it fails at once with code 0
        // and the 10 s wait.
        failRequest("Not supported");
    }

    /**
     * The agent for the received bid's ad.
     */
    public MediationAgent createAd() {
        throw new IllegalStateException("No agent for " + getNetwork());
    }

    public final void failRequest(String message) {
        onRequestFailed$com_velvovik_sdk_android(message, 0, -1);
    }

    /**
     * A failed bid: no new request before the delay has passed (default 10 s; code 3, no bid, 60 s).
     */
    public final void onRequestFailed$com_velvovik_sdk_android(String message, int code, int delay) {
        error = message;
        statusCode = 3;
        // With delay -1, code 3 waits 60 s and code 2 waits 10 s; a delay of 0 allows the next
        // request immediately.
        int wait = delay >= 0 ? delay : (code == 3 ? 60000 : 10000);
        retryAfter = System.currentTimeMillis() + wait;
        // The bid is dropped, so after any failure getCpm reads 0 and isAdCached is false.
        bid = null;
        BidRequest request = activeRequest;
        // The request is taken and cleared before finish, so a later success or failure on this
        // unit does not finish it again.
        activeRequest = null;
        if (request != null) request.finish();
        BiddingHandler handler = manager;
        if (handler != null) handler.onUnitProcessed(this);
    }

    /**
     * Posts the request body to url on the background thread; the answer's first bid becomes this
     * bidder's bid, and its ad is loaded. No content (204) is no bid.
     */
    public final void sendBidRequest(String url, String body) {
        statusCode = 2;
        AdTaskRunner.execute(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod("POST");
                // The same global timeout limits both connecting and reading: 5 s each while
                // timeoutSeconds keeps its default of 5.
                connection.setConnectTimeout(SdkServices.timeoutSeconds * 1000);
                connection.setReadTimeout(SdkServices.timeoutSeconds * 1000);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                connection.setRequestProperty("x-openrtb-version", "2.5");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
                int code = connection.getResponseCode();
                if (code != 200) {
                    // A 204 means no bid and takes code 3 with the 60 s wait; any other code
                    // except 200 takes code 0 and 10 s.
                    String message = code == 204 ? "No bid" : "Response code " + code;
                    AdTaskRunner.post(() -> onRequestFailed$com_velvovik_sdk_android(message, code == 204 ? 3 : 0, -1));
                    return;
                }
                ByteArrayOutputStream data = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[4096];
                    int n;
                    while ((n = in.read(buffer)) > 0) data.write(buffer, 0, n);
                }
                JSONObject response = new JSONObject(data.toString("UTF-8"));
                AdTaskRunner.post(() -> onBidResponse(response));
            } catch (Throwable e) {
                // Any I/O, connection or JSON error counts as code 2 and waits the default 10 s.
                AdTaskRunner.post(() -> onRequestFailed$com_velvovik_sdk_android(e.toString(), 2, -1));
            }
        });
    }

    private void onBidResponse(JSONObject response) {
        JSONArray seats = response.optJSONArray("seatbid");
        // Only the first bid of the first seat is read; other seats and bids are ignored.
        JSONArray bids = seats != null && seats.length() > 0 ? seats.optJSONObject(0).optJSONArray("bid") : null;
        JSONObject json = bids != null && bids.length() > 0 ? bids.optJSONObject(0) : null;
        // An answer with no seatbid, or with empty arrays, counts as no bid with code 3.
        if (json == null) {
            onRequestFailed$com_velvovik_sdk_android("No bid", 3, -1);
            return;
        }
        BidPrice price = new BidPrice(json.optDouble("price", 0.0));
        price.json = json;
        price.auctionId = response.optString("id");
        // The bid is stored before the agent is made, so createAd and getBidMarkup can read it.
        bid = price;
        try {
            MediationAgent ad = createAd();
            setAgent(ad);
            // This unit listens for the agent's load before beginRequest starts it. A throw from
            // createAd or from the start fails the bid with code 0.
            ad.setLoadListener$com_velvovik_sdk_android(this);
            ad.beginRequest();
        } catch (Throwable e) {
            onRequestFailed$com_velvovik_sdk_android(e.toString(), 0, -1);
        }
    }

    /**
     * The loaded agent takes the bid's price.
     */
    public void applyBidPrice(MediationAgent agent) {
        BidPrice bid = this.bid;
        if (bid != null) agent.setCpm(bid.price);
        // Status 0 and an empty error mark the unit ready, and the active request is finished
        // once, as on a failure.
        statusCode = 0;
        error = "";
        BidRequest request = activeRequest;
        activeRequest = null;
        if (request != null) request.finish();
        BiddingHandler handler = manager;
        if (handler != null) {
            if (handler.adController != null) handler.adController.onBidPrice(getCpm());
            handler.onUnitProcessed(this);
        }
    }

    @Override
    public void onRequestSucceeded(MediationAgent agent) {
        agent.setLoadListener$com_velvovik_sdk_android(null);
        applyBidPrice(agent);
    }

    @Override
    public void onRequestFailedListener(MediationAgent agent) {
        agent.setLoadListener$com_velvovik_sdk_android(null);
        // A load failure counts as no bid with code 3, so the unit waits 60 s before asking again.
        onRequestFailed$com_velvovik_sdk_android(agent.getError(), 3, -1);
    }

    /**
     * Tells the network the auction's result; a lost bid is dropped.
     */
    public void reportBidResult(BidNotice notice) {
        // This default tells no network; it only marks the notice complete.
        notice.complete();
    }

    public void onNotice(BidNotice notice) {
        reportBidResult(notice);
        // The bid is dropped only after reporting, so the report still runs while the lost bid is
        // held.
        if (!notice.isWin()) clearBid();
    }
}
