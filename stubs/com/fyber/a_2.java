// Stand-in for FairBid SDK's obfuscated com.fyber.a_2 (FairBid start state): the SDK stand-in is never started.
package com.fyber;

public final class a_2 {
    private static volatile boolean started;
    private static volatile String pluginVersion;

    private a_2() {
    }

    /** Whether FairBid was started. */
    public static boolean f() {
        return started;
    }

    /** The plugin version given at start, if any. */
    public static String e() {
        return pluginVersion;
    }
}
