// Stands in for DivKit's com.yandex.div.core.view2.divs.BaseDivViewExtensionsKt (picks a provider's typeface by weight).
package app.divutil;

import android.graphics.Typeface;

import app.model.FontWeight;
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
}
