// Stand-in for the Mintegral SDK's screen-size tool (com.mbridge.msdk.foundation.tools.ae): no registry serves Mintegral.
package com.mbridge.msdk.foundation.tools;

import android.content.Context;

public final class ae_2 {
    private ae_2() {
    }

    /** Density-independent pixels to screen pixels, rounded to the nearest pixel. */
    public static int b(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
