/*
 * Configuration built from JSON that additionally stores display_timeout and fill_cooldown_time; a
 * null object adds nothing beyond the base.
 */
package app.mediation;

import org.json.JSONObject;

public final class NetworkConfig extends ConfigBase {
    public NetworkConfig(JSONObject object) {
        super(object);
        if (object != null) {
            put$fairbid_sdk_release("display_timeout", object.opt("display_timeout"));
            put$fairbid_sdk_release("fill_cooldown_time", object.opt("fill_cooldown_time"));
        }
    }
}
