// Stands in for DivKit's com.yandex.div.core.font.DivTypefaceProvider (one typeface per weight).
package fonts;

import android.graphics.Typeface;

public interface TypefaceProvider {
    Typeface getLight();

    Typeface getMedium();

    Typeface getRegular();

    Typeface getBold();
}
