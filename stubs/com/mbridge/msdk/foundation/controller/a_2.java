// Stand-in for the Mintegral SDK's controller singleton (com.mbridge.msdk.foundation.controller.a): no registry serves Mintegral.
package com.mbridge.msdk.foundation.controller;

import android.content.Context;

/**
 * Keeps the context and the app id the SDK was started with.
 */
public final class a_2 {
    private static final a_2 INSTANCE = new a_2();

    private Context context;
    private String appId;

    private a_2() {
    }

    public static a_2 d() {
        return INSTANCE;
    }

    /** Records the application context and the app id at start. */
    public synchronized void a(Context context, String appId) {
        this.context = context.getApplicationContext();
        this.appId = appId;
    }

    /** The application context, null before start. */
    public synchronized Context f() {
        return context;
    }

    /** The app id, null before start. */
    public synchronized String g() {
        return appId;
    }
}
