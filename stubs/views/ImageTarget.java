// Stands in for DivKit's com.yandex.div.core.view2.divs.widgets.LoadableImage (a view an image is loaded into).
package views;

public interface ImageTarget {
}
