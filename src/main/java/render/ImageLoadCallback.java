/*
 * A Kotlin one-argument function written in Java by extending Lambda, called with the decoded
 * bitmap or null. On success it feeds the preview function. On failure it feeds the error
 * collector and then the placeholder function.
 */
package render;

import android.graphics.Bitmap;

import errors.ErrorCollector;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The end of an image preview load: a decoded bitmap goes to onSetPreview, a failed one is logged
 * and the controller's stub drawable in the given color goes to onSetPlaceholder.
 */
public final class ImageLoadCallback extends Lambda<Unit> implements Function1<Bitmap, Unit> {

    public final ErrorCollector errorCollector;

    public final Function1 onSetPlaceholder;

    public final ImageLoadingController controller;

    public final int color;

    public final Function1 onSetPreview;

    public ImageLoadCallback(ErrorCollector errorCollector, Function1 onSetPlaceholder, ImageLoadingController controller, int color, Function1 onSetPreview) {
        // Arity 1 tells Kotlin's runtime that this lambda takes one argument.
        super(1);
        this.errorCollector = errorCollector;
        this.onSetPlaceholder = onSetPlaceholder;
        this.controller = controller;
        this.color = color;
        this.onSetPreview = onSetPreview;
    }

    @Override
    public Unit invoke(Bitmap bitmap) {
        // Null marks a failed decode. Only one of the placeholder path and the preview path runs
        // for each call.
        if (bitmap == null) {
            this.errorCollector.logError(new Throwable("Preview doesn't contain base64 image"));
            // The stub drawable is fetched from the controller's stub provider when the call runs,
            // for the color captured at construction.
            this.onSetPlaceholder.invoke(this.controller.stubProvider.getImageStub(this.color));
        } else {
            this.onSetPreview.invoke(bitmap);
        }
        return Unit.INSTANCE;
    }
}
