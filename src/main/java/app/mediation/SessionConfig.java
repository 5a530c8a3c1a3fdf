/*
 * Copies max_num_sessions and background_timeout from the session JSON into this config scope. A
 * null JSON adds nothing, and opt yields null for a key that is absent.
 */
package app.mediation;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public final class SessionConfig extends ConfigScope {

    public SessionConfig(@Nullable JSONObject sessionJson) {

        if (sessionJson != null) {
            put$fairbid_sdk_release("max_num_sessions", sessionJson.opt("max_num_sessions"));
            put$fairbid_sdk_release("background_timeout", sessionJson.opt("background_timeout"));
        }
    }

}
