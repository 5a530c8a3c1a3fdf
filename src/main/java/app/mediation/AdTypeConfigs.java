/*
 * Builds the per-format configuration for interstitial, rewarded and banner ads from an optional
 * JSON object and an optional parent set of configs. The constructor first links the parent as the
 * default-value provider. It then stores each present sub-object in its own scope under its key,
 * reads each key back and wraps it in an AdTypeConfig whose parent is the matching config of the
 * parent set. A JSONException while building one format reduces only that format to an empty
 * config. A JSONException from reading the input itself is rethrown unchecked.
 */
package app.mediation;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdTypeConfigs extends ConfigScope {

    public final AdTypeConfig interstitialConfig;

    public final AdTypeConfig rewardedConfig;
    public final AdTypeConfig bannerConfig;

    public AdTypeConfigs() {
        // Always fails
        throw new NullPointerException();
    }

    public AdTypeConfigs(JSONObject jSONObject, AdTypeConfigs adTypeConfigs) {
        try {
            if (adTypeConfigs != null) {
                setDefaultValueProvider(adTypeConfigs);
            }
            if (jSONObject != null) {
                // A key that is present but holds a non-object value makes getJSONObject throw
                // JSONException, which reaches the outer catch and aborts the whole constructor.
                if (jSONObject.has("interstitial")) {
                    put$fairbid_sdk_release("interstitial", jSONObject.getJSONObject("interstitial"));
                }
                if (jSONObject.has("rewarded")) {
                    put$fairbid_sdk_release("rewarded", jSONObject.getJSONObject("rewarded"));
                }
                if (jSONObject.has("banner")) {
                    put$fairbid_sdk_release("banner", jSONObject.getJSONObject("banner"));
                }
            }
            // The cast assumes the stored value is a JSONObject or null; anything else throws
            // ClassCastException, which neither catch handles.
            JSONObject jSONObject2 = (JSONObject) get$fairbid_sdk_release("interstitial");
            AdTypeConfig adTypeConfig = null;
            AdTypeConfig adTypeConfig2 = adTypeConfigs == null ? null : adTypeConfigs.interstitialConfig;
            AdTypeConfig interstitial;
            try {
                interstitial = new AdTypeConfig(jSONObject2, adTypeConfig2);
            } catch (Exception e) {
                // AdTypeConfig may throw an undeclared JSONException
                if (!(e instanceof JSONException)) {
                    throw e;
                }
                // The fallback has neither data nor a parent, so this format also loses whatever
                // the parent set would have supplied.
                interstitial = new AdTypeConfig(null, null);
            }
            this.interstitialConfig = interstitial;
            JSONObject jSONObject3 = (JSONObject) get$fairbid_sdk_release("rewarded");
            AdTypeConfig adTypeConfig3 = adTypeConfigs == null ? null : adTypeConfigs.rewardedConfig;
            AdTypeConfig rewarded;
            try {
                rewarded = new AdTypeConfig(jSONObject3, adTypeConfig3);
            } catch (Exception e) {
                if (!(e instanceof JSONException)) {
                    throw e;
                }
                rewarded = new AdTypeConfig(null, null);
            }
            this.rewardedConfig = rewarded;
            JSONObject jSONObject4 = (JSONObject) get$fairbid_sdk_release("banner");
            // Reuses the adTypeConfig variable declared null above as the banner parent, so it
            // stays null when there is no parent set.
            if (adTypeConfigs != null) {
                adTypeConfig = adTypeConfigs.bannerConfig;
            }
            AdTypeConfig banner;
            try {
                banner = new AdTypeConfig(jSONObject4, adTypeConfig);
            } catch (Exception e) {
                if (!(e instanceof JSONException)) {
                    throw e;
                }
                banner = new AdTypeConfig(null, null);
            }
            this.bannerConfig = banner;
        } catch (JSONException | ProcessCancelledException e) {
            // The original JSONException (or a cycle found by setDefaultValueProvider) is rethrown
            // without being wrapped.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic types are erased at runtime, so the cast never fails and the original exception
        // object propagates; the RuntimeException return type only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
