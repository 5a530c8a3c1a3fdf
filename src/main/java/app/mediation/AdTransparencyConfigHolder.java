/*
 * Holds one static, reassignable ad transparency configuration, set from
 * AdTransparencyConfiguration.e when the class loads.
 */
package app.mediation;

import com.fyber.fairbid.sdk.configs.adtransparency.AdTransparencyConfiguration;

public abstract class AdTransparencyConfigHolder {
    public static AdTransparencyConfiguration adTransparencyConfig;
    static {
        adTransparencyConfig = AdTransparencyConfiguration.e;
    }
}
