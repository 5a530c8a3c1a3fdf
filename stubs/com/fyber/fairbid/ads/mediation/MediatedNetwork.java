// Stand-in for FairBid SDK's com.fyber.fairbid.ads.mediation.MediatedNetwork: a mediated network's name and version.
package com.fyber.fairbid.ads.mediation;

public final class MediatedNetwork {
    private final String name;
    private final String version;

    public MediatedNetwork(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    @Override
    public String toString() {
        return "MediatedNetwork{name='" + name + "', version='" + version + "'}";
    }
}
