// Stand-in for Vungle (Liftoff) SDK 6: the config of a banner.
package com.vungle.warren;

public class BannerAdConfig extends AdConfig {
    public BannerAdConfig() {}

    public BannerAdConfig(AdConfig.AdSize adSize) { super(adSize); }
}
