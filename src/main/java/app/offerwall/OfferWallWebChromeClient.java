/*
 * Dismisses the activity's dialog, held in its e field, once page progress passes 50, then defers
 * to the default progress handling.
 */
package app.offerwall;

import android.app.Dialog;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.fyber.ads.ofw.OfferWallActivity;

public final class OfferWallWebChromeClient extends WebChromeClient {

    public final OfferWallActivity activity;

    public OfferWallWebChromeClient(final OfferWallActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(final WebView view, int newProgress) {
        // once the page has loaded past 50%, the activity's dialog is dismissed
        if (newProgress > 50) {
            OfferWallActivity offerWallActivity = activity;
            Dialog dialog = offerWallActivity.e;
            if (dialog != null) {
                dialog.dismiss();
                // Clearing the field makes later progress updates skip the dismissal, so each
                // dialog is dismissed at most once.
                offerWallActivity.e = null;
            }
        }
        // The superclass call runs for every progress value, whether or not the dialog was
        // dismissed.
        super.onProgressChanged(view, newProgress);
    }
}
