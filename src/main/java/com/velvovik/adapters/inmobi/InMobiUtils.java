/*
 * Helpers shared by the InMobi agents: privacy extras for ad objects, and a mapping from request
 * status to a numeric error code.
 */
package com.velvovik.adapters.inmobi;

import com.velvovik.internal.services.PrivacySettings;
import com.inmobi.ads.InMobiAdRequestStatus;

import java.util.HashMap;

public abstract class InMobiUtils {

    public static final HashMap buildExtras(PrivacySettings privacy) {
        try {
            HashMap coppa = new HashMap();
            // Only an explicit true child consent gives "1", while null or false gives "0". Any
            // throw, such as from a null privacy object, makes the method return null.
            coppa.put("coppa", Boolean.TRUE.equals(privacy.getChildConsent("InMobi")) ? "1" : "0");
            return coppa;
        } catch (Throwable unused) {
            return null;
        }
    }

    public static final int mapErrorCode(InMobiAdRequestStatus status) {
        InMobiAdRequestStatus.StatusCode statusCode = status != null ? status.getStatusCode() : null;
        // A null status or null status code maps to -1 and returns 3. Cases 2 to 7 return 2, cases
        // 8 to 11 return 6, and anything else returns 0.
        switch (statusCode == null ? -1 : StatusCodeSwitchMap.$SwitchMap$com$inmobi$ads$InMobiAdRequestStatus$StatusCode[statusCode.ordinal()]) {
            case -1:
            case 1:
                return 3;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                return 2;
            case 8:
            case 9:
            case 10:
            case 11:
                return 6;
            default:
                return 0;
        }
    }
}
