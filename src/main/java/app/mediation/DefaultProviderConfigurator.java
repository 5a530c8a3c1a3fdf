/*
 * Applies an AdFormats object as the default value provider, first to this scope and then to the
 * INTERSTITIAL, REWARDED and BANNER sub-configs. Each sub-config is looked up by its enum name in
 * adTypeConfigs.
 */
package app.mediation;

import com.fyber.fairbid.internal.Constants;

import errors.AdTypeMapper;
import org.json.JSONObject;

public final class DefaultProviderConfigurator extends ConfigScope {
    /**
     * Starts from configs parsed from an empty JSON object.
     */
    public final DefaultSettings adTypeConfigs = AdTypeMapper.fromJson(new JSONObject());

    public final void configureDefaults(AdFormats adFormats) throws ProcessCancelledException {
        setDefaultValueProvider(adFormats);
        Constants.AdType adType = Constants.AdType.INTERSTITIAL;
        get$fairbid_sdk_release(adType.name(), this.adTypeConfigs).setDefaultValueProvider(adFormats.getInterstitial());
        Constants.AdType adType2 = Constants.AdType.REWARDED;
        get$fairbid_sdk_release(adType2.name(), this.adTypeConfigs).setDefaultValueProvider(adFormats.getRewarded());
        Constants.AdType adType3 = Constants.AdType.BANNER;
        get$fairbid_sdk_release(adType3.name(), this.adTypeConfigs).setDefaultValueProvider(adFormats.getBanner());
    }
}
