// Stand-in for FairBid SDK's com.fyber.fairbid.ads.offerwall.ShowOptions.
package com.fyber.fairbid.ads.offerwall;

import java.util.HashMap;
import java.util.Map;

public class ShowOptions {
    private final boolean closeOnRedirect;
    private final Map<String, String> customParams;

    public ShowOptions(boolean closeOnRedirect, Map<String, String> customParams) {
        this.closeOnRedirect = closeOnRedirect;
        this.customParams = customParams != null ? customParams : new HashMap<>();
    }

    public boolean getCloseOnRedirect() {
        return closeOnRedirect;
    }

    public Map<String, String> getCustomParams() {
        return customParams;
    }
}
