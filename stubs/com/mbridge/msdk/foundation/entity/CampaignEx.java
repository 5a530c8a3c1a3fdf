// Stand-in for Mintegral SDK: the extended campaign (a placeholder has no video).
package com.mbridge.msdk.foundation.entity;

import com.mbridge.msdk.out.Campaign;

public class CampaignEx extends Campaign {
    public String getVideoUrlEncode() { return null; }
}
