/*
 * Holds a context's screen density and converts dp to whole pixels with it. Whether the device is
 * a tablet is worked out once, on the first isTablet() call, through a Lazy built from
 * IsTabletInitializer.
 */
package app.mediation;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import kotlin.Lazy;
import kotlin.LazyKt;

import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

public final class DensityHelper {
    public final Context context;
    public final Lazy isTablet;
    public final float density;

    public DensityHelper(Context context) {
        super();
        checkNotNullParameter(context, "context");

        this.context = context;
        IsTabletInitializer isTabletInit = new IsTabletInitializer(this);
        // isTablet() reads its value through this Lazy. The ScreenDimensionInitializer
        // wrapper below is not kept.
        Lazy lazyb = LazyKt.lazy(isTabletInit);
        this.isTablet = lazyb;
        ScreenDimensionInitializer screenDimensionInit = new ScreenDimensionInitializer(this);
        // Created but not kept
        LazyKt.lazy(screenDimensionInit);
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // Density is read once here, and dpToPx always uses this stored value.
        this.density = displayMetrics.density;
    }

    public final boolean isTablet() {
        boolean tablet = ((Boolean)this.isTablet.getValue()).booleanValue();
        return tablet;
    }

    public final int dpToPx(int dp) {
        float floatDp = dp;
        // Adding 0.5 before the int cast rounds to the nearest pixel for non-negative dp. For
        // example, density 2.625 and 3 dp give 7.875 + 0.5 = 8.375, which casts to 8.
        float pxVal = (floatDp * this.density) + 0.5f;
        return (int) pxVal;
    }
}
