// Stand-in for DT Exchange (Inneractive) SDK: the advertising config (no advertising id is read, so no limit is known).
package com.fyber.inneractive.sdk.config;

public class AdvertisingConfig {
    private static boolean limitAdTracking;

    public static boolean isLimitAdTrackingEnabled() { return limitAdTracking; }
}
