/*
 * Picks a typeface for a font family and weight. The family, through FontFamilyMapping, chooses
 * one of two providers, and getTypeface then uses the weight to pick a face from that provider.
 */
package render;

import android.graphics.Typeface;

import kotlin.jvm.internal.Intrinsics;
import app.model.FontFamily;
import app.model.FontWeight;
import app.divutil.BaseDivViewExtensionsKt;
import fonts.TypefaceProvider;

public final class TypefaceResolver {

    public final TypefaceProvider displayProvider;

    public final TypefaceProvider regularProvider;

    public TypefaceResolver(TypefaceProvider regularTypefaceProvider, TypefaceProvider displayTypefaceProvider) {
        Intrinsics.checkNotNullParameter(regularTypefaceProvider, "regularTypefaceProvider");
        Intrinsics.checkNotNullParameter(displayTypefaceProvider, "displayTypefaceProvider");
        this.regularProvider = regularTypefaceProvider;
        this.displayProvider = displayTypefaceProvider;
    }

    public final Typeface resolve(FontFamily fontFamily, FontWeight fontWeight) {
        Intrinsics.checkNotNullParameter(fontFamily, "fontFamily");
        Intrinsics.checkNotNullParameter(fontWeight, "fontWeight");
        // Families mapped to 1 use the display typeface, all others the regular one.
        return BaseDivViewExtensionsKt.getTypeface(fontWeight, FontFamilyMapping.$SwitchMap$app$model$FontFamily[fontFamily.ordinal()] == 1 ? this.displayProvider : this.regularProvider);
    }
}
