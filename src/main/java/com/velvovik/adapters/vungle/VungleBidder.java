/*
 * Builds a Vungle bid request and, once a bid returns markup, turns it into the matching ad agent.
 * requestBid runs its checks in this order: connectivity, SDK initialization, placement id, then
 * bid token. It fails the request at the first check that does not pass. Otherwise it writes a
 * JSON body with the token, an impression section chosen by format, and device, app and user data,
 * and posts it to the Vungle bid endpoint. createAd later hands the bid markup and placement id to
 * a native, banner or fullscreen agent.
 */
package com.velvovik.adapters.vungle;

import androidx.annotation.NonNull;

import com.velvovik.internal.bidding.BidRequest;
import com.velvovik.internal.services.SdkServices;
import com.velvovik.internal.mediation.MediationInfo;
import com.velvovik.mediation.MediationAgent;
import com.velvovik.mediation.bidding.BidError;
import com.velvovik.mediation.bidding.BiddingAdapter;
import com.velvovik.sdk.base.AdTaskRunner;
import com.vungle.warren.Vungle;

import java.util.Collection;

import com.velvovik.mediation.UnsupportedAdTypeException;
import com.velvovik.internal.impl.AdsSettings;
import targeting.AdTargetingHolder;

import org.json.JSONException;
import org.json.JSONStringer;

public final class VungleBidder extends BiddingAdapter {

    public final String appId;
    public final String publisherId;
    public final String endPointId;
    public final String vungleVersion;

    /**
     * Set when format has the 8 bit, so formats 8 and 9 both count as native; createAd and
     * requestBid test it before the raw format value.
     */
    public final boolean isNative;

    public VungleBidder(int format, @NonNull MediationInfo data, @NonNull String placementId,
                 @NonNull String appId, @NonNull String publisherId,
                 @NonNull String endPointId, @NonNull String vungleVersion) {
        super(format, data, placementId);
        this.appId = appId;
        this.publisherId = publisherId;
        this.endPointId = endPointId;
        this.vungleVersion = vungleVersion;
        isNative = (format & 8) == 8;
    }

    @NonNull
    @Override
    public MediationAgent createAd() {
        // Markup from the bid, passed unchanged to whichever agent is built.
        String assertResponse = getBidMarkup();
        // Native formats (bit 8 set) go to the native loader; formats 2 and 4 share the fullscreen
        // agent; any other format throws.
        switch (isNative ? 1 : format) {
            case 1:
                return isNative
                        ? new VungleNativeAdLoader(getPlacementId(), assertResponse)
                        : new VungleBannerAdapter(getPlacementId(), assertResponse);
            case 2:
            case 4:
                return new VungleFullscreenAd(getPlacementId(), assertResponse);
            default:
                throw new UnsupportedAdTypeException();
        }
    }

    @Override
    public void requestBid(@NonNull BidRequest request) throws JSONException {
        AdsSettings settings = AdTargetingHolder.settings;
        // Offline requests fail at once, without querying the SDK.
        if (!SdkServices.networkState.isConnected()) {
            BidError error = new BidError(2, "Not connection");
            onRequestFailed$com_velvovik_sdk_android(error.message, error.code, -1);
            return;
        }
        if (!Vungle.isInitialized()) {
            failRequest("Not initialized");
            return;
        }
        // An empty placement list skips the check, so a request is rejected only when the list is
        // non-empty and lacks this placement id.
        Collection<String> placements = Vungle.getValidPlacements();
        if (!placements.isEmpty() && !placements.contains(getPlacementId())) {
            BidError error = new BidError(6, "Invalid placement id");
            onRequestFailed$com_velvovik_sdk_android(error.message, error.code, -1);
            return;
        }
        String token = Vungle.getAvailableBidTokens(request.context, getPlacementId(), 0);
        // A null or zero-length token fails here, before any JSON is written.
        if (token == null || token.length() == 0) {
            BidError error = new BidError(2, "Bid token is empty");
            onRequestFailed$com_velvovik_sdk_android(error.message, error.code, -1);
            return;
        }
        // Tokens shorter than 10 characters are treated as empty
        if (token.length() < 10) {
            BidError error = new BidError(2, "Bid token is empty");
            onRequestFailed$com_velvovik_sdk_android(error.message, error.code, -1);
            return;
        }
        // The token goes under ext.vungle.bid_token before the impression section is chosen.
        JSONStringer body = request.beginRequest(1);
        request.addSource(getPlacementId(), "Vungle", vungleVersion, body);
        body.key("ext")
                .object().key("vungle").object().key("bid_token").value(token)
                .endObject().endObject();

        // Native impressions send an empty native object; format 1 sends a banner object, and
        // every other non-native format sends a video object with fixed limits such as a 60 second
        // maximum duration.
        if (isNative || format == 8) {
            body.key("native").object().endObject();
        } else if (format == 1) {
            body.key("instl").value(1)
                    .key("banner").object();
            // Request-wide impression extras go inside the open banner object, before its fixed
            // fields.
            request.addImpExtras(body);
            body.key("pos").value(7)
                    .key("topframe").value(1)
                    .key("ext").object()
                    .key("placementtype").value("interstitial")
                    .key("playableonly").value(false)
                    .key("allowscustomclosebutton").value(false)
                    .endObject()
                    .key("btype").array().value(4).endArray()
                    .key("battr").array().value(1).value(2).endArray()
                    .endObject();
        } else {
            body.key("video").object();
            request.addImpExtras(body);
            body.key("mimes").array().value("video/mp4").endArray()
                    .key("protocols").array().value(2).value(5).endArray()
                    .key("skip").value(1)
                    .key("skipmin").value(6)
                    .key("skipafter").value(5)
                    .key("minduration").value(0)
                    .key("maxduration").value(60)
                    .key("linearity").value(1)
                    .key("minbitrate").value(250)
                    .key("maxbitrate").value(9999)
                    .key("boxingallowed").value(1)
                    .key("playbackmethod").array().value(1).value(2).value(3).value(4).endArray()
                    .key("delivery").array().value(2).endArray()
                    .key("pos").value(7)
                    .endObject();
        }
        BidRequest.addDevice(body);

        request.addApp(appId, publisherId, body);
        // These endObject calls must match the nesting left open by beginRequest and the sections
        // above; JSONStringer throws JSONException on a mismatch, which requestBid passes to its
        // caller.
        body.endObject();

        BidRequest.addUser(body);
        body.endObject();

        body.endObject();
        // The endpoint id is appended to the bid path, so each configured endpoint gets its own
        // URL.
        String url = "https://rtb.ads.vungle.com/bid/t/" + endPointId;
        sendBidRequest(url, body.toString());
    }

}
