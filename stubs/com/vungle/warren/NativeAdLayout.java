// Stand-in for Vungle (Liftoff) SDK 6: the native ad's container view.
package com.vungle.warren;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdLayout extends FrameLayout {
    NativeAd nativeAd;

    public NativeAdLayout(Context context) { super(context); }

    public void disableLifeCycleManagement(boolean disable) {}

    public void renderNativeAd() {
        if (nativeAd != null) nativeAd.onRendered();
    }

    public void finishNativeAd() { nativeAd = null; }
}
