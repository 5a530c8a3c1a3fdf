/*
 * Immutable value object describing one third-party network instance for a placement. equals()
 * compares networkName, instanceId, type, placement, adUnit and metadataId but not data, so two
 * objects that differ only in data are equal. hashCode() draws on the same six fields and also
 * leaves data out. toString() prints all seven fields.
 */
package app.mediation;

import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.sdk.placements.Placement;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

/**
 * The placement metadata of a third-party network instance.
 */
public final class TpnPlacementMetadata {
    public final String networkName;
    public final String instanceId;
    public final Constants.AdType type;
    public final Placement placement;
    public final WaterfallState adUnit;
    public final int metadataId;
    /**
     * The map is stored by reference as passed, so later changes to the caller's map show up here
     * and in toString().
     */
    public final Map<String, ?> data;

    /**
     * @param networkName the network name
     * @param instanceId  the instance id of the placement
     * @param type        the type of the placement
     * @param placement   the placement
     * @param adUnit      the ad unit
     * @param metadataId  the id of the metadata
     * @param data        the placement data
     */
    public TpnPlacementMetadata(final String networkName,
                                final String instanceId,
                                final Constants.AdType type,
                                final Placement placement,
                                final WaterfallState adUnit,
                                int metadataId, final Map<String, ?> data) {
        Intrinsics.checkNotNullParameter(networkName, "networkName");
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(placement, "placement");
        Intrinsics.checkNotNullParameter(adUnit, "adUnit");
        Intrinsics.checkNotNullParameter(data, "data");
        this.networkName = networkName;
        this.instanceId = instanceId;
        this.type = type;
        this.placement = placement;
        this.adUnit = adUnit;
        this.metadataId = metadataId;
        this.data = data;
    }

    @Override
    public final boolean equals(Object o2) {
        if (this == o2) {
            return true;
        }
        // The other object must have exactly this class, so null or any other type is unequal.
        if (o2 == null || !Intrinsics.areEqual(TpnPlacementMetadata.class, o2.getClass())) {
            return false;
        }
        TpnPlacementMetadata originalAccessFinder = (TpnPlacementMetadata) o2;
        if (!Intrinsics.areEqual(this.networkName, originalAccessFinder.networkName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.instanceId, originalAccessFinder.instanceId)) {
            return false;
        }
        // type is compared by identity, which is sufficient for enum constants.
        if (this.type != originalAccessFinder.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.placement, originalAccessFinder.placement)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adUnit, originalAccessFinder.adUnit)) {
            return false;
        }
        // metadataId is checked last. For example, two objects that match in every other field but
        // have ids 3 and 4 are unequal.
        return this.metadataId == originalAccessFinder.metadataId;
    }

    @Override
    public final int hashCode() {
        String instanceId = this.instanceId;
        // The hash is built by multiplying by 31 and adding, in this order: instanceId,
        // networkName, type, placement, adUnit, metadataId. The networkName step goes through
        // com.mbridge.msdk.c.g_2.d with the running value and 31.
        int n = instanceId.hashCode() * 31;
        int n1 = com.mbridge.msdk.c.g_2.d(this.networkName, n, 31);
        int n2 = (this.type.hashCode() + n1) * 31;
        int n3 = (this.placement.hashCode() + n2) * 31;
        int n4 = (this.adUnit.hashCode() + n3) * 31;
        // metadataId is added last with no further multiply, and int overflow simply wraps.
        return this.metadataId + n4;
    }

    @Override
    public final String toString() {
        Constants.AdType adType = this.type;
        Placement placement = this.placement;
        WaterfallState state = this.adUnit;
        int nonce = this.metadataId;
        Map<String, ?> map = this.data;
        StringBuilder stringBuilder = new StringBuilder();
        // The label reads TPNPlacementMetadata, only instanceId is quoted, and metadataId is
        // printed as id. Example: TPNPlacementMetadata{networkName=X, instanceId='7', ..., id=3,
        // data={}}.
        stringBuilder.append("TPNPlacementMetadata{networkName=");
        stringBuilder.append(this.networkName);
        stringBuilder.append(", instanceId='");
        stringBuilder.append(this.instanceId);
        stringBuilder.append("', type=");
        stringBuilder.append(adType);
        stringBuilder.append(", placement=");
        stringBuilder.append(placement);
        stringBuilder.append(", adUnit=");
        stringBuilder.append(state);
        stringBuilder.append(", id=");
        stringBuilder.append(nonce);
        stringBuilder.append(", data=");
        stringBuilder.append(map);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
