/*
 * Parses a header map of names to value lists into a HeaderConfig of debug settings; a null or
 * empty map yields the shared EMPTY instance.
 */
package app.mediation;

import android.text.TextUtils;

import com.fyber.fairbid.internal.Logger;

import java.util.List;
import java.util.Map;

public final class HeaderConfig {
    public static final HeaderConfig EMPTY = new HeaderConfig(false, false, -1, null);
    public final String admobTestDeviceId;
    public final int debugSuiteDelay;
    public final boolean debugLogging;
    public final boolean showMediationDebugSuite;

    public HeaderConfig(boolean z, boolean z2, int i, String str) {
        this.debugLogging = z;
        this.showMediationDebugSuite = z2;
        this.debugSuiteDelay = i;
        this.admobTestDeviceId = str;
    }

    public static HeaderConfig fromHeaders(Map map) {
        if (map == null || map.isEmpty()) {
            return EMPTY;
        }
        // Both flags depend only on whether the key is present, not on its value, so a delay
        // header that fails to parse still sets showMediationDebugSuite.
        boolean containsKey = map.containsKey("debugLogging");
        boolean containsKey2 = map.containsKey("showMediationDebugSuiteDelay");
        List list = (List) map.get("showMediationDebugSuiteDelay");
        // The delay stays -1 when the list is missing, empty or not an integer. Only the first
        // value is used, so ["5","9"] gives 5, in seconds per the log text.
        int i = -1;
        if (list != null) {
            try {
                if (!list.isEmpty()) {
                    i = Integer.parseInt((String) list.get(0));
                    Logger.debug("showMediationDebugSuiteDelay header found, delaying debug suite by " + i + " seconds");
                }
            } catch (NumberFormatException e) {
                Logger.debug("Invalid value for showMediationDebugSuiteDelay: " + TextUtils.join(";", list));
            }
        }
        List list2 = (List) map.get("admobTestDeviceIds");
        String str;
        // Only the first test device id is kept; any later ids in the list are ignored.
        if (list2 != null && !list2.isEmpty()) {
            str = (String) list2.get(0);
            Logger.debug("admobTestDeviceIds header found, adding test devices id for AdMob - " + str);
        } else {
            str = null;
        }
        return new HeaderConfig(containsKey, containsKey2, i, str);
    }
}
