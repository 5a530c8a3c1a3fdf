package app.mediation;

import org.json.JSONObject;

/**
 * Adds nothing to ConfigBase. It only gives the JSON-backed config its own type.
 */
public final class JsonAdInfo extends ConfigBase {
    public JsonAdInfo(JSONObject json) {
        super(json);
    }
}
