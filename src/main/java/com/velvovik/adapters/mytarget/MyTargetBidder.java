/*
 * Builds a bid request for the myTarget network, reads the returned bid and creates the matching
 * ad agent. fillBidRequest picks a native, video or banner impression from the ad type and banner
 * height, then appends device, app, user and ext sections and posts the JSON. After the auction,
 * onNotice stores the win URL in burlUrl, and createAd maps the ad type to a banner, native,
 * interstitial or rewarded agent that is handed this bidder.
 */
package com.velvovik.adapters.mytarget;

import com.velvovik.internal.bidding.BidRequest;
import com.velvovik.internal.services.UserInfo;
import com.velvovik.internal.services.SdkServices;
import com.velvovik.internal.mediation.MediationInfo;
import com.velvovik.mediation.UnsupportedAdTypeException;
import com.velvovik.mediation.MediationAgent;
import com.velvovik.mediation.bidding.BidNotice;
import com.velvovik.mediation.bidding.BidPrice;
import com.velvovik.mediation.bidding.BiddingAdapter;
import com.my.target.common.MyTargetManager;

import kotlin.Pair;

import com.cleversolutions.ads.AdSize;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public final class MyTargetBidder extends BiddingAdapter {

    public final int slotId;
    public final AdSize banner;
    public final String appId;
    public final int pid;
    public final boolean isNative;

    /**
     * Cleared each time a request body is built and set only when a win notice arrives, so it
     * holds the win URL of the latest auction this bidder won.
     */
    public String burlUrl;

    public MyTargetBidder(
            int type,
            MediationInfo data,
            int slotId,
            AdSize banner,
            String appId,
            int pid
    ) {
        // The slot id, as a string, is handed to the base class as the placement id.
        super(type, data, String.valueOf(slotId));
        this.slotId = slotId;
        this.banner = banner;
        this.appId = appId;
        this.pid = pid;
        // 8 is the native ad type flag
        this.isNative = (type & 8) == 8;
    }

    @Override
    public final void fillBidRequest(BidRequest request) throws JSONException {
        UserInfo ip = SdkServices.userInfo;
        // With neither address known, nothing is built or sent; the method logs and returns before
        // burlUrl is cleared.
        if (ip.ipv4 == null && ip.ipv6 == null) {
            logError("Ip Address can not be null");
            return;
        }

        // Sent later as the user's buyeruid.
        String token = MyTargetManager.getBidderToken(request.context);
        burlUrl = null;
        JSONStringer body = request.beginRequest(0);
        request.addSource(getPlacementId(), "myTarget", "5.17.0", body);
        // A null banner leaves height null, which in the non-native branch selects the video
        // impression instead of a banner.
        Integer height = banner == null ? null : banner.height;
        // Ad types: 1 banner, 2 interstitial, 4 rewarded, 8 native
        if (isNative || adType == 8) {
            JSONStringer nativeRequest = body.key("native").object();
            // The video asset is offered unless the banner is 180 high or less
            boolean isAdaptive = height == null || height > 180;
            JSONStringer requestKey = nativeRequest.key("request");
            // The native assets are built in a separate stringer because they are embedded as a
            // JSON string under "request", not as a nested object.
            JSONStringer assetsRequest = new JSONStringer();
            assetsRequest.object().key("native").object();
            assetsRequest.key("ver").value("1.2");
            assetsRequest.key("context").value(2);
            assetsRequest.key("contextsubtype").value(20L).key("plcmttype").value(11);
            assetsRequest.key("plcmtcnt").value(1L).key("aurlsupport").value(0);
            assetsRequest.key("privacy").value(1L).key("eventtrackers").array();
            assetsRequest.object().key("event").value(1).key("methods").array().value(1).value(2).endArray().endObject();
            assetsRequest.object().key("event").value(2L).key("methods").array().value(1).endArray();
            assetsRequest.endObject();
            assetsRequest.endArray();
            assetsRequest.key("assets").array();
            assetsRequest.object().key("id").value(1).key("required").value(0L).key("title").object().key("len").value(140).endObject().endObject();
            assetsRequest.object().key("id").value(2).key("required").value(0).key("img").object().key("type").value(1).key("hmin").value(50).key("wmin").value(50).endObject().endObject();
            assetsRequest.object().key("id").value(3).key("required").value(0L).key("img").object().key("type").value(3).key("hmin").value(627).key("wmin").value(1115).endObject().endObject();
            assetsRequest.object().key("id").value(4).key("required").value(0).key("data").object().key("type").value(1).key("len").value(25).endObject().endObject();
            assetsRequest.object().key("id").value(5).key("required").value(0).key("data").object().key("type").value(2).key("len").value(140).endObject().endObject();
            assetsRequest.object().key("id").value(6).key("required").value(0).key("data").object().key("type").value(3).endObject().endObject();
            assetsRequest.object().key("id").value(7).key("required").value(0).key("data").object().key("type").value(4).endObject().endObject();
            assetsRequest.object().key("id").value(8).key("required").value(0).key("data").object().key("type").value(6).endObject().endObject();
            assetsRequest.object().key("id").value(9).key("required").value(0).key("data").object().key("type").value(11).key("len").value(25).endObject().endObject();
            assetsRequest.object().key("id").value(10).key("required").value(0).key("data").object().key("type").value(12).key("len").value(25).endObject().endObject();
            if (isAdaptive) {
                assetsRequest.object().key("id").value(11).key("required").value(0).key("video").object()
                        .key("mimes").array().value("video/mp4").endArray()
                        .key("minduration").value(5);
                assetsRequest.key("maxduration").value(60L).key("protocols").array().value(2).value(3).value(5).value(6).endArray();
                assetsRequest.endObject()
                        .endObject();
            }
            assetsRequest.endArray();
            assetsRequest.endObject().endObject();
            // toString serializes the finished assets object, so every object and array opened
            // above must be closed before this line.
            requestKey.value(assetsRequest.toString()).key("ver").value("1.2");
            nativeRequest.endObject();
        } else {
            if (height == null) {
                // An interstitial also gets a banner object, closed right away and followed by the
                // instl flag, before the shared video object.
                if (adType == 2) {
                    body = body.key("banner").object();
                    body.key("pos").value(7);
                    request.addImpExtras(body);
                    body = body.endObject().key("instl").value(1);
                }
                JSONStringer video = body.key("video").object();
                request.addImpExtras(video);
                video.key("mimes").array().value("video/mp4").endArray();
                video.key("minduration").value(5);
                video.key("maxduration").value(60L).key("companiontype").value(1);
                video.key("protocols").array().value(3).value(4).endArray();
                // Rewarded ads (type 4) send skip 0; every other full-screen type sends skip 1.
                if (adType == 4) video.key("skip").value(0);
                else video.key("skip").value(1);

                JSONStringer companion = video.key("pos").value(7L).key("companionad").array().object();
                // The companion takes this adapter's adId as its id.
                companion.key("id").value(adId);
                companion.key("btype").array().value(4).endArray();
                companion.key("pos").value(4);
                companion.endObject().endArray();
            } else {
                body = body.key("banner").object();
                BidRequest.addBannerFormat(banner, body);
            }
            // Closes whichever object this branch left open: the video object for full-screen
            // types, or the banner object when a height is known.
            body = body.endObject();
        }

        BidRequest.addDevice(body);

        request.addApp(appId, "", body);
        body.endObject();

        // The user section carries the token fetched at the start of this method as buyeruid.
        BidRequest.addUser(body, new Pair<>("buyeruid", token));
        body.endObject();

        // pid is passed only in this ext object.
        body.key("ext").object().key("pid").value(pid).endObject();

        // The last close ends the root object that beginRequest opened.
        String requestContent = body.endObject().toString();
        sendBidRequest("https://ad.mail.ru/api/bid", requestContent);
    }

    @Override
    public final double getCpm() {
        BidPrice bid = this.bid;
        // In demo mode a received bid priced at zero is reported as 9.9 so it can still compete;
        // otherwise the base price stands.
        if (bid != null && isDemo() && super.getCpm() == 0)
            return 9.9;
        return super.getCpm();
    }

    @Override
    public final String getBidId() {
        BidPrice bid = this.bid;
        if (bid == null) return null;
        JSONObject json = bid.json;
        if (json == null) return null;
        // Uses the id field of the bid's JSON; optString yields an empty string when the field is
        // missing.
        return json.optString("id");
    }

    @Override
    public final void onNotice(BidNotice notice) {
        if (notice.isWin()) {
            BidPrice bid = this.bid;
            // Fills the burl macro with the auction id and the winning price from the notice; a
            // loss notice leaves burlUrl unchanged.
            burlUrl = bid == null ? null : bid.formatMacro("burl", bid.auctionId, notice.price, 0);
        }
        super.onNotice(notice);
    }

    @Override
    public final MediationAgent createAd() {
        int slotId = this.slotId;
        // Native types (bit 8 set) go to the native branch of type 1. Any other type throws.
        switch (isNative ? 1 : adType) {
            case 1:
                // For example, type 9 (banner with the native flag) is switched as 1 and yields
                // MyTargetNative; a plain type 1 yields MyTargetBanner.
                return isNative ? new MyTargetNative(slotId, this) : new MyTargetBanner(slotId, this);
            case 2:
                return new MyTargetInterstitial(slotId, this);
            case 4:
                return new MyTargetRewarded(slotId, this);
        }
        // Reached for any type other than 1, 2 or 4 without the native flag.
        throw new UnsupportedAdTypeException();
    }
}
