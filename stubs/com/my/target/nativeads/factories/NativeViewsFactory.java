// Stand-in for myTarget SDK: the native view factory.
package com.my.target.nativeads.factories;

import android.content.Context;
import com.my.target.nativeads.views.MediaAdView;

public class NativeViewsFactory {
    public static MediaAdView getMediaAdView(Context context) { return new MediaAdView(context); }
}
