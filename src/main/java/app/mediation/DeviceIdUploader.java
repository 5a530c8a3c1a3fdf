/*
 * Posts the device's advertising id and the publisher user id as JSON to a given address. The
 * request is triggered on the supplied scheduled executor.
 */
package app.mediation;

import android.text.TextUtils;

import com.fyber.fairbid.http.connection.HttpClient;
import com.fyber.fairbid.http.requests.JsonPostBodyProvider;
import com.fyber.fairbid.user.UserInfo;

import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class DeviceIdUploader {

    public static void sendDeviceIdentity(String str, ScheduledExecutorService scheduledExecutorService, CacheLookup advertisingInfoProvider) {
        String str2;
        // TextUtils.isEmpty is true for both null and "", so an address that is missing or blank
        // sends nothing.
        if (!TextUtils.isEmpty(str)) {
            // A null result leaves str2 null, and then no device_id key is written.
            AdvertisingInfo advertisingInfo = advertisingInfoProvider.getAdvertisingInfo(500L);
            if (advertisingInfo != null) {
                str2 = advertisingInfo.id;
            } else {
                str2 = null;
            }
            String userId = UserInfo.getUserId();
            HttpClient.HttpConnectionBuilder createHttpConnectionBuilder = HttpClient.createHttpConnectionBuilder(str);
            JSONObject jSONObject = new JSONObject();
            try {
                if (!TextUtils.isEmpty(str2)) {
                    jSONObject.put("device_id", str2);
                }
                // The user id is only sent when it differs from the device id. With both equal to
                // "abc", the body is just {"device_id":"abc"}.
                if (userId != null && !userId.equals(str2)) {
                    jSONObject.put("publisher_supplied_user_id", userId);
                }
            } catch (JSONException unused) {
            }
            createHttpConnectionBuilder.withPostBodyProvider(new JsonPostBodyProvider(jSONObject)).build().trigger(scheduledExecutorService);
        }
    }
}
