/*
 * Immutable holder of an ad type value, a network name and an instance id, set once in the
 * constructor with no null checks.
 */
package app.mediation;

public final class MarketplaceAdInfo {
    public final AdFetchStatus adType;
    public final String networkName;
    public final String instanceId;

    public MarketplaceAdInfo(AdFetchStatus adType, String networkName, String instanceId) {
        this.adType = adType;
        this.networkName = networkName;
        this.instanceId = instanceId;
    }
}
