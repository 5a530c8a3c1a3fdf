// Stand-in for the myTarget SDK's log tool (com.my.target.j9): no registry serves myTarget.
package com.my.target;

import android.util.Log;

public final class j9_2 {
    private j9_2() {
    }

    /** A debug line under the SDK's tag. */
    public static void a(String message) {
        Log.d("MyTarget", String.valueOf(message));
    }
}
