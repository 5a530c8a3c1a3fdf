// Stand-in for Mintegral SDK: the rewarded video handler without bidding.
package com.mbridge.msdk.out;

import android.content.Context;

public class MBRewardVideoHandler extends MBBidRewardVideoHandler {
    public MBRewardVideoHandler(Context context, String placementId, String unitId) { super(context, placementId, unitId); }

    public void load() { super.load(); }

    public boolean isReady() { return ready; }

    public void show() { super.show(); }
}
