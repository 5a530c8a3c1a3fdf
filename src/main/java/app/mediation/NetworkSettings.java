/*
 * Builds per-ad-type provider settings for interstitial, rewarded and banner, plus an optional
 * start timeout, then asks the configurator to fill in defaults from the SDK configuration.
 */
package app.mediation;

import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.internal.Logger;

import errors.AdTypeMapper;

import org.json.JSONObject;

public final class NetworkSettings extends ConfigScope {

    public final DefaultProviderConfigurator settings;

    public NetworkSettings(AdFormats sdkConfiguration) {
        // The JSON object starts empty, so each optJSONObject lookup below yields null and the
        // start_timeout branch is not taken.
        JSONObject json = new JSONObject();
        DefaultProviderConfigurator defaultProviderConfigurator = new DefaultProviderConfigurator();
        defaultProviderConfigurator.put$fairbid_sdk_release(Constants.AdType.INTERSTITIAL.name(), AdTypeMapper.map(json.optJSONObject("interstitial")));
        defaultProviderConfigurator.put$fairbid_sdk_release(Constants.AdType.REWARDED.name(), AdTypeMapper.map(json.optJSONObject("rewarded")));
        defaultProviderConfigurator.put$fairbid_sdk_release(Constants.AdType.BANNER.name(), AdTypeMapper.map(json.optJSONObject("banner")));
        if (json.has("start_timeout")) {
            defaultProviderConfigurator.put$fairbid_sdk_release("start_timeout", json.optLong("start_timeout"));
        }
        this.settings = defaultProviderConfigurator;
        // If defaults cannot be set, the settings keep only the entries put above. The failure is
        // logged and not rethrown.
        try {
            defaultProviderConfigurator.configureDefaults(sdkConfiguration);
        } catch (ProcessCancelledException e) {
            Logger.debug("There's not gonna be a default fallback value for the non configured Network Instance");
        }
    }
}
