// Stand-in for AdColony SDK: the options of a request.
package com.adcolony.sdk;

import java.util.HashMap;
import java.util.Map;

public class AdColonyAdOptions {
    /**
     * Stored only; no request here reads these options.
     */
    private final Map<String, Object> options = new HashMap<>();

    public AdColonyAdOptions setOption(String key, String value) { options.put(key, value); return this; }

    public AdColonyAdOptions setOption(String key, boolean value) { options.put(key, value); return this; }

    public AdColonyAdOptions setOption(String key, double value) { options.put(key, value); return this; }
}
