// Stand-in for AdColony SDK: a banner view filled with a plain coloured placeholder.
package com.adcolony.sdk;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

public class AdColonyAdView extends FrameLayout {
    private final String zoneId;

    AdColonyAdView(Context context, String zoneId) {
        super(context);
        this.zoneId = zoneId;
        // A solid colour fills the view in place of a loaded ad creative.
        setBackgroundColor(Color.rgb(103, 58, 183));
    }

    public String getZoneId() { return zoneId; }

    public boolean destroy() {
        removeAllViews();
        return true;
    }
}
