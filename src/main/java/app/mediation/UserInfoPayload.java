/*
 * Builds a JSON object holding the current user id from UserInfo. When no id is set, it writes
 * JSON null under user_id, so the key is always present.
 */
package app.mediation;

import com.fyber.fairbid.user.UserInfo;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserInfoPayload {
    public static final SimpleDateFormat DATE_FORMAT;

    public final JSONObject payload;

    public UserInfoPayload() {
        payload = new JSONObject();
        try {
            String userId = UserInfo.getUserId();
            if (userId != null) {
                payload.put("user_id", userId);
            } else {
                payload.put("user_id", JSONObject.NULL);
            }
        } catch (JSONException e) {
        }
    }

    static {
        // One shared formatter with a fixed pattern, US locale and UTC zone, so formatted times do
        // not change with device settings. SimpleDateFormat is not thread-safe, so concurrent use
        // needs outside locking.
        DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
}
