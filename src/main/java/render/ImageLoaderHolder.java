package render;

import app.divutil.DivUtilsKt;
import images.ImageLoader;

/**
 * Wraps one ImageLoader, which must be non-null, for dependency provision.
 */
public final class ImageLoaderHolder {

    public final ImageLoader imageLoader;

    public ImageLoaderHolder(ImageLoader imageLoader) {

        DivUtilsKt.checkNotNullParameter(imageLoader, "imageLoader");
        this.imageLoader = imageLoader;
    }
}
