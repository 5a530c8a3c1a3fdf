/*
 * Builds a configuration scope from a JSON object whose keys each map to a child object. Each
 * child becomes an AdTypeConfigs whose parent is the configs passed in, and it is stored under its
 * key. The same parent configs also back the scope's default values.
 */
package app.mediation;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigTree extends ConfigScope {
    public final AdTypeConfigs adTypeConfigs;

    public ConfigTree(JSONObject json, AdTypeConfigs adTypeConfigs) {
        try {
            this.adTypeConfigs = adTypeConfigs;
            setDefaultValueProvider(new DefaultValueMap(adTypeConfigs));
            // A null JSON object leaves the scope with defaults only and no keyed entries.
            if (json != null) {
                Iterator keys = json.keys();
                if (keys != null) {
                    while (keys.hasNext()) {
                        String key = (String) keys.next();
                        Intrinsics.checkNotNullExpressionValue(key, "key");
                        // getJSONObject throws when a value is not an object; that happens outside
                        // the inner handler, so the exception leaves through the outer rethrow.
                        JSONObject child = json.getJSONObject(key);
                        AdTypeConfigs parent = this.adTypeConfigs;
                        AdTypeConfigs config;
                        try {
                            // keeps the JSONException handler below legal
                            if (false) {
                                throw (JSONException) null;
                            }
                            config = new AdTypeConfigs(child, parent);
                        } catch (JSONException e) {
                            // If building a child fails, an empty AdTypeConfigs with no JSON and
                            // no parent is stored under the key instead.
                            config = new AdTypeConfigs(null, null);
                        }
                        put$fairbid_sdk_release(key, config);
                    }
                    return;
                }
                return;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
