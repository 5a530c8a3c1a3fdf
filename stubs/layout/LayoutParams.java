// Stands in for DivKit's com.yandex.div.internal.widget.DivLayoutParams.
package layout;

import android.view.ViewGroup;

public class LayoutParams extends ViewGroup.MarginLayoutParams {
    public LayoutParams(int width, int height) {
        super(width, height);
    }
}
