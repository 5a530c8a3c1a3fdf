/*
 * WebView client for the offer wall that logs every load error with its code, description and URL.
 * It then reports the error through the base client's onError, with a message chosen by the error
 * code.
 */
package app.mediation;

import android.app.Activity;
import android.webkit.WebView;

import java.util.Locale;
import util.Logger;

public final class OfferWallWebClient extends BaseWebClient {
    public final boolean closeOnError;

    public OfferWallWebClient(Activity activity, boolean closeOnError) {
        super(activity);
        this.closeOnError = closeOnError;
    }

    @Override // app.mediation.BaseWebClient, android.webkit.WebViewClient
    public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        com.fyber.b_2 networkError;
        Logger.error("ActivityOfferWebClient", String.format(Locale.ENGLISH, "OfferWall WebView triggered an error. Error code: %d, error description: %s. Failing URL: %s", new Object[]{Integer.valueOf(errorCode), description, failingUrl}));
        // Codes -7 and -2 get the no-internet entry's message; every other code gets the generic
        // offer wall loading message.
        if (errorCode != -7 && errorCode != -2) {
            networkError = com.fyber.b_2.ERROR_LOADING_OFFERWALL;
        } else {
            networkError = com.fyber.b_2.ERROR_LOADING_OFFERWALL_NO_INTERNET_CONNECTION;
        }
        onError(networkError.message);
    }
}
