// Stand-in for Mintegral SDK: a frame of native ads (none are loaded by the stand-in).
package com.mbridge.msdk.out;

import java.util.List;

public class Frame {
    private List<Campaign> campaigns;

    public List<Campaign> getCampaigns() { return campaigns; }
}
