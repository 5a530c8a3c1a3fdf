// Stands in for DivKit's com.yandex.div.core.view2.divs.widgets.LoadableImageView (an ImageView that keeps its running load).
package widgets;

import android.content.Context;
import android.widget.ImageView;
import com.jalmero.flags_country.R;

import java.util.concurrent.Future;

import views.ImageTarget;

public class LoadingImageView extends ImageView implements ImageTarget {
    public LoadingImageView(Context context) {
        super(context);
    }

    /**
     * The running load is kept as the view's tag R.id.bitmap_load_references_tag.
     */
    public Future getLoadingTask() {
        return (Future) getTag(R.id.bitmap_load_references_tag);
    }
}
