// Stand-in for DT Exchange (Inneractive) SDK: device helpers over the context given at init.
package com.fyber.inneractive.sdk.util;

import android.content.Context;
import android.util.DisplayMetrics;

public class DeviceUtils {
    public static Context appContext;

    private static DisplayMetrics metrics() { return appContext.getResources().getDisplayMetrics(); }

    public static int pxToDp(int px) { return Math.round(px / metrics().density); }

    public static int screenHeight() { return metrics().heightPixels; }

    public static int screenWidth() { return metrics().widthPixels; }
}
