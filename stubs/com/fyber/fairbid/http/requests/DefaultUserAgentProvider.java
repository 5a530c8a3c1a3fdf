// Stand-in for FairBid SDK's com.fyber.fairbid.http.requests.DefaultUserAgentProvider: the system's default user agent.
package com.fyber.fairbid.http.requests;

import android.content.Context;
import android.webkit.WebSettings;

public class DefaultUserAgentProvider {
    private final Context context;

    public DefaultUserAgentProvider(Context context) {
        this.context = context;
    }

    /** The marketplace's form: the user agent of the app's own context. */
    public DefaultUserAgentProvider(com.fyber.marketplace.fairbid.bridge.MarketplaceBridge marketplaceBridge) {
        this(com.fyber.inneractive.sdk.util.DeviceUtils.appContext);
    }

    public String getUserAgent() {
        try {
            return WebSettings.getDefaultUserAgent(context);
        } catch (RuntimeException e) {
            return System.getProperty("http.agent", "");
        }
    }
}
