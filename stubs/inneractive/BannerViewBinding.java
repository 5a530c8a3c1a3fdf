// Stand-in for DT Exchange (Inneractive) SDK: the layout a banner unit controller binds its ad view into.
package inneractive;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerViewBinding extends FrameLayout {
    public BannerViewBinding(Context context) {
        super(context);
    }
}
