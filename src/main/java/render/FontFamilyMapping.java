/*
 * Table indexed by FontFamily ordinal: the constant with ordinal 1 maps to 1, and all others map
 * to 0.
 */
package render;

import app.model.FontFamily;
import app.model.FontFamilyCompanion;

public abstract class FontFamilyMapping {
    public static final int[] $SwitchMap$app$model$FontFamily;

    static {
        int[] mapping = new int[FontFamily.values().length];
        FontFamilyCompanion companion = FontFamily.Companion;
        mapping[1] = 1;
        $SwitchMap$app$model$FontFamily = mapping;
    }
}
