// Stand-in for the Mintegral SDK's log tool (com.mbridge.msdk.foundation.tools.z): no registry serves Mintegral.
package com.mbridge.msdk.foundation.tools;

import android.util.Log;

public final class z_2 {
    private z_2() {
    }

    /** A debug line under the given tag. */
    public static void a(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    /** An error line under the given tag. */
    public static void d(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
