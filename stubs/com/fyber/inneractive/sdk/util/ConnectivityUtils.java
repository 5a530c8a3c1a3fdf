// Stand-in for DT Exchange (Inneractive) SDK: the connection type, read from the ConnectivityManager.
package com.fyber.inneractive.sdk.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectivityUtils {
    public enum ConnectionType {
        WIFI("wifi"), MOBILE("mobile"), UNKNOWN("unknown");

        private final String key;

        ConnectionType(String key) { this.key = key; }

        public String getKey() { return key; }
    }

    public static ConnectionType connectionType() {
        Context context = DeviceUtils.appContext;
        if (context == null) return ConnectionType.UNKNOWN;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null) return ConnectionType.UNKNOWN;
        return info.getType() == ConnectivityManager.TYPE_WIFI ? ConnectionType.WIFI : ConnectionType.MOBILE;
    }
}
