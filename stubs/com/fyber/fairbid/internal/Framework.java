// Stand-in for FairBid SDK's com.fyber.fairbid.internal.Framework: the host framework FairBid runs under (native here).
package com.fyber.fairbid.internal;

public final class Framework {
    public static String framework = "native";
    public static String frameworkVersion = null;
    public static String pluginVersion = null;

    private Framework() {
    }
}
