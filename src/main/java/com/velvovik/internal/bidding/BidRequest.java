/*
 * Builds the request body with a single JSONStringer passed from step to step, so each method
 * writes into whatever object the previous one left open. prepare gives a fresh UUID and marks the
 * request active until finish; beginRequest reads that id and floorPrice. Device, user, consent
 * and network state come from SdkServices at the moment each method runs.
 */
package com.velvovik.internal.bidding;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import com.velvovik.internal.services.SdkServices;
import com.velvovik.internal.services.UserInfo;
import com.velvovik.mediation.bidding.BiddingAdapter;

import org.json.JSONException;
import org.json.JSONStringer;

import java.util.Locale;
import java.util.UUID;

/**
 * One OpenRTB 2.5 bid request, written in order: beginRequest opens the root and the impression,
 * the bidder fills the impression, addDevice closes it and adds the device, then app and user
 * (each left open for the caller to close) and the root's end.
 */
public final class BidRequest {

    public final Context context;
    public final int format;
    /**
     * Written as bidfloor in USD, so it must be set before beginRequest.
     */
    public double floorPrice;
    /**
     * Null until prepare runs; every prepare replaces it with a new UUID.
     */
    public String requestId;
    public boolean active;

    public BidRequest(Context context, int format) {
        this.context = context;
        this.format = format;
    }

    public boolean isActive() {
        return active;
    }

    /**
     * A new request id for the bidder's request.
     */
    public void prepare(BiddingAdapter bidder) {
        requestId = UUID.randomUUID().toString();
        active = true;
    }

    public void finish() {
        active = false;
    }

    /**
     * Opens the root object and the single impression; test requests carry "test": 1.
     */
    public JSONStringer beginRequest(int secure) throws JSONException {
        JSONStringer body = new JSONStringer();
        body.object();
        body.key("id").value(requestId);
        if (SdkServices.testMode) {
            body.key("test").value(1);
        }
        // OpenRTB auction type 1 is a first-price auction.
        body.key("at").value(1);
        // imp is opened as an array with one object whose id is "1". Both stay open, so the source
        // and format keys from the bidder land inside that impression.
        body.key("imp").array().object();
        body.key("id").value("1");
        body.key("secure").value(secure);
        body.key("bidfloor").value(floorPrice);
        body.key("bidfloorcur").value("USD");
        return body;
    }

    public void addSource(String tagId, String name, String version, JSONStringer body) throws JSONException {
        // Must run while the impression is open, between beginRequest and addDevice.
        body.key("tagid").value(tagId);
        body.key("displaymanager").value(name);
        body.key("displaymanagerver").value(version);
    }

    /**
     * The size of the open banner or video object: the screen, in dp.
     */
    /**
     * The banner's own size, in dp.
     */
    public static void addBannerFormat(com.cleversolutions.ads.AdSize size, JSONStringer body) throws JSONException {
        // Writes w and h into whatever object is open; a 320 by 50 size gives "w":320,"h":50.
        body.key("w").value(size.width).key("h").value(size.height);
    }

    public void addImpExtras(JSONStringer body) throws JSONException {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // A 1080 px wide screen at density 2.75 gives round(392.7) = 393.
        body.key("w").value(Math.round(metrics.widthPixels / metrics.density));
        body.key("h").value(Math.round(metrics.heightPixels / metrics.density));
    }

    /**
     * Closes the impression and adds the device.
     */
    public static void addDevice(JSONStringer body) throws JSONException {
        // Closes exactly one object and the imp array, so any object the bidder opened inside the
        // impression must be closed first. Otherwise the nesting no longer matches and
        // JSONStringer throws JSONException.
        body.endObject().endArray();
        UserInfo user = SdkServices.userInfo;
        body.key("device").object();
        body.key("os").value("android");
        body.key("osv").value(Build.VERSION.RELEASE);
        body.key("make").value(Build.MANUFACTURER);
        body.key("model").value(Build.MODEL);
        body.key("language").value(Locale.getDefault().getLanguage());
        body.key("connectiontype").value(SdkServices.networkState.isConnected() ? 2 : 0);
        // ip, ipv6 and geo are written only when known, so each key may be absent.
        if (user.ipv4 != null) body.key("ip").value(user.ipv4);
        if (user.ipv6 != null) body.key("ipv6").value(user.ipv6);
        if (user.countryIso3 != null) {
            body.key("geo").object().key("country").value(user.countryIso3).endObject();
        }
        // Unlike app and user, the device object is closed here.
        body.endObject();
    }

    /**
     * Opens the app object; the caller closes it.
     */
    public void addApp(String appId, String publisherId, JSONStringer body) throws JSONException {
        body.key("app").object();
        body.key("id").value(appId);
        // bundle is always this app's package name. app stays open so the caller can add keys
        // before closing it.
        body.key("bundle").value(context.getPackageName());
        body.key("publisher").object().key("id").value(publisherId).endObject();
    }

    /**
     * Opens the user object with the consent status; the caller closes it.
     */
    public static void addUser(JSONStringer body) throws JSONException {
        addUser(body, null);
    }

    /**
     * The user object with one extra key (the network's buyer id); the caller closes it.
     */
    public static void addUser(JSONStringer body, kotlin.Pair<String, String> extra) throws JSONException {
        body.key("user").object();
        // The extra key is skipped when the pair or its value is null, so a missing buyer id
        // leaves no key.
        if (extra != null && extra.getSecond() != null) body.key(extra.getFirst()).value(extra.getSecond());
        String userId = SdkServices.userInfo.userId;
        if (userId != null) body.key("id").value(userId);
        // Only consent status 1 writes "1"; every other status writes "0". ext is closed and user
        // is left open.
        body.key("ext").object().key("consent").value(SdkServices.privacy.consentStatus == 1 ? "1" : "0").endObject();
    }
}
