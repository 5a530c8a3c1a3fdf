/*
 * Record of one programmatic network's load outcome: the status, network name and instance id,
 * each required to be non-null and held in a final field.
 */
package app.mediation;

import kotlin.jvm.internal.Intrinsics;

public final class PmnLoadStatus {
    public final LoadStatus status;
    public final String networkName;
    public final String networkInstanceId;

    public PmnLoadStatus(LoadStatus status, String networkName, String networkInstanceId) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(networkName, "networkName");
        Intrinsics.checkNotNullParameter(networkInstanceId, "networkInstanceId");
        this.status = status;
        this.networkName = networkName;
        this.networkInstanceId = networkInstanceId;
    }

    @Override
    public final String toString() {
        // Example: status S, network n and instance 7 render as PmnLoadStatus{status=S,
        // networkName='n', networkInstanceId='7'}, with the status printed by its own toString.
        StringBuilder sb = new StringBuilder("PmnLoadStatus{status=");
        sb.append(this.status);
        sb.append(", networkName='");
        sb.append(this.networkName);
        sb.append("', networkInstanceId='");
        return sb.append(this.networkInstanceId).append("'}").toString();
    }
}
