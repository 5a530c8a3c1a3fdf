/*
 * Provider that wraps the ImageLoader from its inner provider in a new ImageLoaderHolder on each
 * get.
 */
package render;

import javax.inject.Provider;
import images.ImageLoader;

public final class ImageLoaderProviderFactory implements Provider {
    public final Provider provider ;

    public ImageLoaderProviderFactory(Provider provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        ImageLoader wrap=(ImageLoader) provider.get();
        return new ImageLoaderHolder(wrap);
    }
}
