// Stand-in for FairBid SDK's com.fyber.fairbid.adapters.APSAdapter: the Amazon Publisher Services adapter, reduced to the
// started instance (c) and the rewarded slots handed to it, which it keeps (no APS SDK is started).
package com.fyber.fairbid.adapters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class APSAdapter {
    /** The started adapter, or null before one is created. */
    public static APSAdapter c;

    private final List<String> rewardedSlots = new ArrayList<>();

    public APSAdapter() {
        c = this;
    }

    public void loadAPSRewardedSlot(String slot) {
        synchronized (rewardedSlots) {
            if (!rewardedSlots.contains(slot)) {
                rewardedSlots.add(slot);
            }
        }
    }

    public List<String> getRewardedSlots() {
        synchronized (rewardedSlots) {
            return Collections.unmodifiableList(new ArrayList<>(rewardedSlots));
        }
    }
}
