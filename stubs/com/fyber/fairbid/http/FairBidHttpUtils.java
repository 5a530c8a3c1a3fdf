// Stand-in for FairBid SDK's com.fyber.fairbid.http.FairBidHttpUtils: small HTTP helpers.
package com.fyber.fairbid.http;

import android.os.Build;
import android.security.NetworkSecurityPolicy;

import java.util.List;
import java.util.Map;

public final class FairBidHttpUtils {
    public static final FairBidHttpUtils INSTANCE = new FairBidHttpUtils();

    private FairBidHttpUtils() {
    }

    /** Header values joined with commas, by header name. */
    public String concatenateListIntoString(Map<String, List<String>> headers) {
        StringBuilder sb = new StringBuilder();
        if (headers == null) {
            return "";
        }
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if (sb.length() > 0) {
                sb.append('\n');
            }
            sb.append(e.getKey()).append(": ").append(e.getValue() == null ? "" : String.join(",", e.getValue()));
        }
        return sb.toString();
    }

    public static boolean isCleartextPermitted() {
        return Build.VERSION.SDK_INT < 23 || NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted();
    }

    public boolean isCleartextPermitted(String host) {
        return Build.VERSION.SDK_INT < 24 ? isCleartextPermitted() : NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(host);
    }
}
