// Stands in for DivKit's com.yandex.div.core.images.DivImageLoader.
package images;

public interface ImageLoader {
}
