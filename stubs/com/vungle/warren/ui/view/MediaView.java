// Stand-in for Vungle (Liftoff) SDK 6: the native media view, a plain coloured placeholder.
package com.vungle.warren.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.widget.RelativeLayout;

public class MediaView extends RelativeLayout {
    public MediaView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(76, 175, 80));
    }
}
