// Stands in for DivKit's com.yandex.div.core.view2.divs.widgets.DivViewWrapper (a FrameLayout around one div view).
package widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class ChildWrapper extends FrameLayout {

    public ChildWrapper(Context context) {
        super(context);
    }

    /**
     * The wrapped view, or null while the wrapper is empty.
     */
    public View getChild() {
        return getChildCount() == 0 ? null : getChildAt(0);
    }
}
