// Part of the FairBid SDK stand-in: the placeholder full-screen ad state shared by Interstitial and Rewarded.
package com.fyber.fairbid.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

final class PlaceholderFullscreen {
    final PlacementType placementType;
    final Set<String> available = new HashSet<>();
    final Set<String> autoRequestDisabled = new HashSet<>();
    final Map<String, ImpressionData> shown = new HashMap<>();
    final Handler main = new Handler(Looper.getMainLooper());

    PlaceholderFullscreen(PlacementType placementType) {
        this.placementType = placementType;
    }

    ImpressionData impression(String placementId) {
        return new PlaceholderImpressionData(placementId, placementType);
    }
}
