// Stand-in for Yandex Mobile Ads SDK: the media view, a plain coloured placeholder.
package com.yandex.mobile.ads.nativeads;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(255, 204, 0));
    }
}
