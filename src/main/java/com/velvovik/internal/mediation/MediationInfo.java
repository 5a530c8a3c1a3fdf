/*
 * Carries one configured network entry; AdController finds its adapter by networkId, which returns
 * the same net value as getName.
 */
package com.velvovik.internal.mediation;

import java.util.Map;

/**
 * One network entry of the configuration: the network name, its label, the network id and its
 * settings (the network's app and ad unit ids by key). instance is the adapter's own settings
 * object while configuration runs.
 */
public final class MediationInfo {

    public final String net;
    public final String label;
    public final int id;
    public Map<String, String> settings;
    public Object instance;

    public MediationInfo() {
        this("", "", 0);
    }

    public MediationInfo(String net, String label, int id) {
        this.net = net;
        this.label = label;
        this.id = id;
    }

    public final String getName() {
        return net;
    }

    public final String getDisplayName() {
        // Joins name and label: "Test" with "Integration" gives "Test_Integration", and with an
        // empty label just "Test".
        return label.length() == 0 ? net : net + "_" + label;
    }

    public final String networkId() {
        return net;
    }

    /**
     * The setting under key, or "" when the configuration gives none.
     */
    public final String getSetting(String key) {
        String value = settings != null ? settings.get(key) : null;
        // Never null, so callers can compare the result without a null check.
        return value != null ? value : "";
    }
}
