// Stand-in for myTarget SDK: MediaAdView, the media of a native ad as a plain coloured placeholder.
package com.my.target.nativeads.views;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

public class MediaAdView extends FrameLayout {
    public MediaAdView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(233, 30, 99));
    }

    /**
     * Fixed here; the real view reports the loaded media's ratio.
     */
    public float getMediaAspectRatio() { return 16f / 9f; }
}
