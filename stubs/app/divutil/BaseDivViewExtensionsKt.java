// Stands in for DivKit's com.yandex.div.core.view2.divs.BaseDivViewExtensionsKt (a provider's typeface by weight, dp sizes in pixels).
package app.divutil;

import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import app.model.FontWeight;
import app.model.Stroke;
import expressions.ExpressionResolver;
import fonts.TypefaceProvider;

public final class BaseDivViewExtensionsKt {
    private BaseDivViewExtensionsKt() {
    }

    public static Typeface getTypeface(FontWeight fontWeight, TypefaceProvider typefaceProvider) {
        switch (fontWeight) {
            case LIGHT:
                return typefaceProvider.getLight();
            case MEDIUM:
                return typefaceProvider.getMedium();
            case BOLD:
                return typefaceProvider.getBold();
            default:
                return typefaceProvider.getRegular();
        }
    }

    /**
     * A null size counts as 0.
     */
    public static float dpToPx(Long dp, DisplayMetrics metrics) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp == null ? 0f : dp, metrics);
    }

    public static float strokeWidthPx(Stroke stroke, ExpressionResolver resolver, DisplayMetrics metrics) {
        return dpToPx(stroke.width.evaluate(resolver), metrics);
    }
}
