// Stands in for DivKit's com.yandex.div.core.images.Div2ImageStubProvider (the drawable shown while an image loads).
package imageloading;

import android.graphics.drawable.Drawable;

public interface ImageStubProvider {
    Drawable getImageStub(int color);
}
