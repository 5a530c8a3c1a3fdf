// Stand-in for FairBid SDK's com.fyber.fairbid.common.lifecycle.c (its on-screen ad tracker): the network models whose ads are on screen.
package com.fyber.fairbid.common.lifecycle;

import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.mediation.display.NetworkModel;

import java.util.LinkedHashSet;

public class c_2 {
    /** The network models whose ads are showing now. */
    public final LinkedHashSet<NetworkModel> c = new LinkedHashSet<>();

    /** Whether an ad of this type and instance is on screen. */
    public synchronized boolean a(Constants.AdType adType, String instanceId) {
        for (NetworkModel model : c) {
            if (model.c == adType && instanceId != null && instanceId.equals(model.getInstanceId())) {
                return true;
            }
        }
        return false;
    }
}
