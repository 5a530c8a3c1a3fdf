// Stand-in for FairBid SDK's internal ad-type helpers (obfuscated in the SDK): ad-type ids for events, per-ad-type config scopes, fresh displays.
package errors;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.internal.Constants;

import app.mediation.DefaultSettings;

import org.json.JSONObject;

import java.util.Iterator;

public final class AdTypeMapper {
    private AdTypeMapper() {
    }

    /** The ad-type id sent with events: 1 interstitial, 2 rewarded, 3 banner, 0 anything else. */
    public static int map(Constants.AdType adType) {
        if (adType == null) {
            return 0;
        }
        switch (adType) {
            case INTERSTITIAL:
                return 1;
            case REWARDED:
                return 2;
            case BANNER:
                return 3;
            default:
                return 0;
        }
    }

    public static int toInt(Constants.AdType adType) {
        return map(adType);
    }

    public static int toAdTypeId(Constants.AdType adType) {
        return map(adType);
    }

    public static int toId(Constants.AdType adType) {
        return map(adType);
    }

    public static int mapAdType(Constants.AdType adType) {
        return map(adType);
    }

    /** One ad type's settings from its config object; a missing object gives an empty scope. */
    public static DefaultSettings map(JSONObject json) {
        DefaultSettings settings = new DefaultSettings();
        if (json != null) {
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                settings.put$fairbid_sdk_release(key, json.opt(key));
            }
        }
        return settings;
    }

    public static DefaultSettings fromJson(JSONObject json) {
        return map(json);
    }

    /** A new, empty ad display for a cached ad. */
    public static AdDisplay createAdDisplay() {
        return AdDisplay.newBuilder().build();
    }

    public static AdDisplay createDisplay() {
        return createAdDisplay();
    }

    public static AdDisplay createDecoder() {
        return createAdDisplay();
    }

    /** A Pangle load error code as a fetch failure type: 20001 is no fill. */
    public static RequestFailure mapError(int code) {
        if (code == 20001) {
            return RequestFailure.NO_FILL;
        }
        if (code == -1 || code == -2 || code == -8) {
            return RequestFailure.NETWORK_ERROR;
        }
        return RequestFailure.UNKNOWN;
    }
}
