// Stand-in for FairBid SDK's com.fyber.fairbid.ads.ShowOptions: custom parameters passed along when showing an ad.
package com.fyber.fairbid.ads;

import java.util.HashMap;
import java.util.Map;

public class ShowOptions {
    private final Map<String, String> customParameters = new HashMap<>();

    public Map<String, String> getCustomParameters() {
        return customParameters;
    }

    public ShowOptions setCustomParameters(Map<String, String> parameters) {
        customParameters.clear();
        if (parameters != null) {
            customParameters.putAll(parameters);
        }
        return this;
    }
}
