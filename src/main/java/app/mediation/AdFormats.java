/*
 * Reads interstitial, rewarded and banner settings through the inherited keyed getter, passing a
 * new null-built config of the matching type with each call.
 */
package app.mediation;

public final class AdFormats extends ConfigScope {
    public final NetworkConfig getInterstitial() {
        return get$fairbid_sdk_release("interstitial", new NetworkConfig(null));
    }

    public final NetworkConfig getRewarded() {
        return get$fairbid_sdk_release("rewarded", new NetworkConfig(null));
    }

    public final JsonAdInfo getBanner() {
        return get$fairbid_sdk_release("banner", new JsonAdInfo(null));
    }
}
