/*
 * Fills a ConfigScope from a JSON object by copying each top-level key with its raw value from
 * opt(). Nested objects and arrays therefore stay as JSON values rather than becoming child
 * scopes.
 */
package app.mediation;

import org.json.JSONObject;

import java.util.Iterator;

/**
 * A config scope read from one JSON object: every top-level key is stored with its value. A null
 * object leaves the scope empty, so lookups fall back to the parent chain.
 */
public abstract class ConfigBase extends ConfigScope {

    public ConfigBase(JSONObject json) {
        if (json != null) {
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                put$fairbid_sdk_release(key, json.opt(key));
            }
        }
    }
}
