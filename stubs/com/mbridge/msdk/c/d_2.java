// Stand-in for the Mintegral SDK's setting manager (com.mbridge.msdk.c.d): no registry serves Mintegral.
package com.mbridge.msdk.c;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands out the setting of an app id; the first ask for an id makes it, later asks get the same one.
 */
public class d_2 {
    private final Map<String, c_2> settings = new HashMap<>();

    public synchronized c_2 b(String appId) {
        c_2 setting = settings.get(appId);
        if (setting == null) {
            setting = new c_2(appId);
            settings.put(appId, setting);
        }
        return setting;
    }
}
