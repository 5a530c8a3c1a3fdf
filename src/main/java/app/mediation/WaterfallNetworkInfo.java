/*
 * Immutable record of one network's result during a waterfall: its fetch status, network name,
 * instance id and price.
 */
package app.mediation;

import kotlin.jvm.internal.Intrinsics;

public final class WaterfallNetworkInfo {
    public final AdFetchStatus fetchStatus;
    public final String networkName;
    public final String networkInstanceId;
    /**
     * Price is a boxed Double and is not null-checked, so it can be null.
     */
    public final Double price;

    /**
     * The constructor order (status, price, name, instance id) differs from the field order, so
     * callers must follow the parameter list. Status, name and id must be non-null.
     */
    public WaterfallNetworkInfo(AdFetchStatus fetchStatusDuringWaterfall, Double price, String networkName, String networkInstanceId) {
        Intrinsics.checkNotNullParameter(fetchStatusDuringWaterfall, "fetchStatusDuringWaterfall");
        Intrinsics.checkNotNullParameter(networkName, "networkName");
        Intrinsics.checkNotNullParameter(networkInstanceId, "networkInstanceId");
        this.fetchStatus = fetchStatusDuringWaterfall;
        this.networkName = networkName;
        this.networkInstanceId = networkInstanceId;
        this.price = price;
    }
}
