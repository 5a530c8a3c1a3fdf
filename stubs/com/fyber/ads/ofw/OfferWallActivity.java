// Stand-in for the legacy Fyber offer wall screen bundled in FairBid (com.fyber.ads.ofw.OfferWallActivity): a plain activity with its loading dialog and message handler.
package com.fyber.ads.ofw;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

public class OfferWallActivity extends Activity {
    /** The loading dialog, dismissed once the page is half loaded. */
    public Dialog e;
    /** Handler for the close messages (2020, 2023). */
    public Handler i = new Handler(Looper.getMainLooper());

    /** Closes the offer wall. */
    public static void a(OfferWallActivity activity) {
        if (activity.e != null) {
            activity.e.dismiss();
            activity.e = null;
        }
        activity.finish();
    }
}
