// Stand-in for FairBid SDK's com.fyber.fairbid.http.FairBidHttpUtils: small HTTP helpers.
package com.fyber.fairbid.http;

import android.os.Build;
import android.security.NetworkSecurityPolicy;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FairBidHttpUtils {
    public static final FairBidHttpUtils INSTANCE = new FairBidHttpUtils();

    private FairBidHttpUtils() {
    }

    /** Header values joined with commas, by header name. */
    public Map<String, String> concatenateListIntoString(Map<String, List<String>> headers) {
        Map<String, String> joined = new LinkedHashMap<>();
        if (headers == null) {
            return joined;
        }
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            joined.put(e.getKey(), e.getValue() == null ? "" : String.join(",", e.getValue()));
        }
        return joined;
    }

    public static boolean isCleartextPermitted() {
        return Build.VERSION.SDK_INT < 23 || NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted();
    }

    public boolean isCleartextPermitted(String host) {
        return Build.VERSION.SDK_INT < 24 ? isCleartextPermitted() : NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(host);
    }
}
