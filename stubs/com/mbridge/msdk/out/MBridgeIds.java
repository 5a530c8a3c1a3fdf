// Stand-in for Mintegral SDK: MBridgeIds, the placement, unit and bid token of an ad.
package com.mbridge.msdk.out;

public class MBridgeIds {
    private String placementId;
    private String unitId;
    private String bidToken;

    public MBridgeIds() {}

    public MBridgeIds(String placementId, String unitId) { this(placementId, unitId, null); }

    public MBridgeIds(String placementId, String unitId, String bidToken) {
        this.placementId = placementId;
        this.unitId = unitId;
        this.bidToken = bidToken;
    }

    public String getPlacementId() { return placementId; }

    public void setPlacementId(String placementId) { this.placementId = placementId; }

    public String getUnitId() { return unitId; }

    public void setUnitId(String unitId) { this.unitId = unitId; }

    public String getBidToken() { return bidToken; }

    public void setBidToken(String bidToken) { this.bidToken = bidToken; }
}
