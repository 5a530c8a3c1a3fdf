/*
 * Provider that creates a new ImageLoadingController on each get from an ImageStubProvider and an
 * ExecutorService. These are fetched and cast from the two wrapped providers in that order.
 */
package render;

import javax.inject.Provider;
import imageloading.ImageStubProvider;

import java.util.concurrent.ExecutorService;

public final class ImageLoadingControllerFactory implements Provider {
    public final Provider stubProvider ;
    public final Provider executorProvider ;


    public ImageLoadingControllerFactory(Provider provider, Provider provider2) {
        this.stubProvider=provider;
        this.executorProvider=provider2;
    }

    @Override
    public Object get() {
        ImageStubProvider wrap = (ImageStubProvider) stubProvider.get();
        ExecutorService wrap2 = (ExecutorService) executorProvider.get();
        return new ImageLoadingController(wrap,wrap2);
    }
}
