package com.velvovik.internal.mediation;

/**
 * One network entry of the configuration: the network name, its label (placement settings) and
 * the network id. instance is the adapter's own settings object while configuration runs.
 */
public final class MediationInfo {

    public final String net;
    public final String label;
    public final int id;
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
        return label.length() == 0 ? net : net + "_" + label;
    }

    public final String networkId() {
        return net;
    }
}
