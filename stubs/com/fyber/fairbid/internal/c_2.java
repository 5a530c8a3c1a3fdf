// Stand-in for FairBid SDK's com.fyber.fairbid.internal.c (obfuscated): FairBid's tracking ids. b is this run's
// tracking id; a() the install id, made once and kept in the app's preferences.
package com.fyber.fairbid.internal;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class c_2 {
    private static final String PREFS = "fairbid_tracking_ids";
    private static final String INSTALL_ID = "install_id";

    public final String b = UUID.randomUUID().toString();
    private final Context context;

    public c_2(Context context) {
        this.context = context.getApplicationContext();
    }

    public synchronized String a() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String installId = prefs.getString(INSTALL_ID, null);
        if (installId == null) {
            installId = UUID.randomUUID().toString();
            prefs.edit().putString(INSTALL_ID, installId).apply();
        }
        return installId;
    }
}
