// Stand-in for FairBid SDK's inset helper in com.fyber.fairbid.internal: display cutout mode, cutout insets and notch detection.
package com.fyber.fairbid.internal;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

public final class InsetCompat {
    private InsetCompat() {
    }

    /** Whether the window lays its content out into the short-edge display cutout. */
    public static boolean isLayoutInDisplayCutoutShortEdges(Window window) {
        if (window == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        return window.getAttributes().layoutInDisplayCutoutMode
                == WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

    /** The display cutout's safe inset at the top of the view's window, 0 without a cutout. */
    public static int getTopInset(View view) {
        DisplayCutout cutout = cutoutOf(view);
        return cutout != null ? cutout.getSafeInsetTop() : 0;
    }

    /** The display cutout's safe inset at the bottom of the view's window, 0 without a cutout. */
    public static int getBottomInset(View view) {
        DisplayCutout cutout = cutoutOf(view);
        return cutout != null ? cutout.getSafeInsetBottom() : 0;
    }

    /** Whether the screen has a notch: a display cutout on the activity's window, or a Huawei notch. */
    public static boolean hasNotch(Context context) {
        if (context instanceof Activity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Window window = ((Activity) context).getWindow();
            if (window != null && cutoutOf(window.getDecorView()) != null) {
                return true;
            }
        }
        try {
            Class<?> notchUtil = context.getClassLoader().loadClass("com.huawei.android.util.HwNotchSizeUtil");
            return (Boolean) notchUtil.getMethod("hasNotchInScreen").invoke(notchUtil);
        } catch (Throwable ignore) {
            return false;
        }
    }

    private static DisplayCutout cutoutOf(View view) {
        if (view == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return null;
        }
        WindowInsets insets = view.getRootWindowInsets();
        return insets != null ? insets.getDisplayCutout() : null;
    }
}
