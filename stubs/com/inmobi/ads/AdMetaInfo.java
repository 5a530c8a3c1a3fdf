// Stand-in for InMobi SDK: AdMetaInfo, the creative id and bid of a loaded ad.
package com.inmobi.ads;

import org.json.JSONObject;

public class AdMetaInfo {
    private final String creativeID;
    private final double bid;

    public AdMetaInfo(String creativeID, double bid) {
        this.creativeID = creativeID;
        this.bid = bid;
    }

    public String getCreativeID() { return creativeID; }

    public double getBid() { return bid; }

    /**
     * Always empty, unlike InMobi's bid details.
     */
    public JSONObject getBidInfo() { return new JSONObject(); }
}
