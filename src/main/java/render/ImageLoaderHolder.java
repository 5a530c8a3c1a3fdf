/*
 * Wraps a non-null ImageLoader; a null argument makes the constructor throw.
 */
package render;

import kotlin.jvm.internal.Intrinsics;
import images.ImageLoader;

public final class ImageLoaderHolder {

    public final ImageLoader imageLoader;

    public ImageLoaderHolder(ImageLoader imageLoader) {

        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        this.imageLoader = imageLoader;
    }
}
