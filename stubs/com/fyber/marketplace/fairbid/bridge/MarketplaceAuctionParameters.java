// Stand-in for the Fyber Marketplace bridge: the parameters an auction request carries for a placement (device and
// app facts read from the system, and the marketplace SDK's own parameters).
package com.fyber.marketplace.fairbid.bridge;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.fyber.inneractive.sdk.util.DeviceUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MarketplaceAuctionParameters {
    public final ServerParams serverParams = new ServerParams();

    public JSONObject marketplaceSdkParams() throws JSONException {
        JSONObject params = new JSONObject();
        params.put("sdk_version", InneractiveAdManager.getVersion());
        return params;
    }

    public static class ServerParams {
        public String deviceModel() {
            return Build.MODEL;
        }

        /** The first three digits of the network operator, or null when unknown. */
        public String mobileCountryCode() {
            String operator = operator();
            return operator != null && operator.length() >= 3 ? operator.substring(0, 3) : null;
        }

        /** The digits of the network operator after the country code, or null when unknown. */
        public String mobileNetworkCode() {
            String operator = operator();
            return operator != null && operator.length() > 3 ? operator.substring(3) : null;
        }

        public String carrier() {
            TelephonyManager telephony = telephony();
            String name = telephony != null ? telephony.getNetworkOperatorName() : null;
            return name == null || name.isEmpty() ? null : name;
        }

        public String appVersion() {
            Context context = DeviceUtils.appContext;
            if (context == null) {
                return null;
            }
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                return info.versionName;
            } catch (Exception e) {
                return null;
            }
        }

        private static TelephonyManager telephony() {
            Context context = DeviceUtils.appContext;
            return context != null ? (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE) : null;
        }

        private static String operator() {
            TelephonyManager telephony = telephony();
            String operator = telephony != null ? telephony.getNetworkOperator() : null;
            return operator == null || operator.isEmpty() ? null : operator;
        }
    }
}
