/*
 * Starts loading an image for a view through an ImageLoadTask, first cancelling the task the view
 * already has. The task's result reaches ImageLoadCallback through a MultiCaseCallback, along with
 * the error collector, the int i and both callbacks. When str is null no task runs, and
 * onStubReset gets a ColorDrawable of i.
 */
package render;

import android.graphics.drawable.ColorDrawable;

import app.dispatch.MultiCaseCallback;
import com.jalmero.flags_country.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import errors.ErrorCollector;
import imageloading.ImageLoadTask;
import imageloading.ImageStubProvider;
import views.ImageTarget;
import widgets.LoadingImageView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class ImageLoadingController {

    public final ExecutorService executor;

    public final ImageStubProvider stubProvider;

    public ImageLoadingController(ImageStubProvider imageStubProvider, ExecutorService executorService) {

        Intrinsics.checkNotNullParameter(imageStubProvider, "imageStubProvider");
        Intrinsics.checkNotNullParameter(executorService, "executorService");
        this.stubProvider = imageStubProvider;
        this.executor = executorService;
    }

    public final void loadImage(ImageTarget imageView, ErrorCollector errorCollector, String str, int i, boolean z, Function1 onStubReset, Function1 onImageReady) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(errorCollector, "errorCollector");
        Object started = null;

        if (str != null) {
            ImageLoadCallback imageLoadCallback = new ImageLoadCallback(errorCollector,  onStubReset,this, i, onImageReady);

            // The target is cast to LoadingImageView, so any other ImageTarget fails here.
            LoadingImageView view = (LoadingImageView) imageView;
            Future loadingTask = view.getLoadingTask();
            if (loadingTask != null) {
                // Cancels the earlier load, interrupting it if it is running, before a new one
                // starts.
                loadingTask.cancel(true);
            }

            MultiCaseCallback multiCaseCallback = new MultiCaseCallback(6,imageLoadCallback, view);
            ImageLoadTask imgLoadTask = new ImageLoadTask(str,z,multiCaseCallback);
            // Synchronous loads run on the calling thread, others on the executor.
            if (z) {
                imgLoadTask.run();
            }
            // Only asynchronous loads get a Future, stored on the view under
            // bitmap_load_references_tag; a synchronous load leaves the tag as it was.
            Future future = z ? null : this.executor.submit(imgLoadTask);
            if (future != null) {
                view.setTag(R.id.bitmap_load_references_tag, future);
            }
            // Marks that a load was started, so the color fallback below is skipped.
            started = Unit.INSTANCE;
        }
        // Without an image path the placeholder color is shown instead.
        if (started == null) {
            onStubReset.invoke(new ColorDrawable(i));
        }

    }
}
