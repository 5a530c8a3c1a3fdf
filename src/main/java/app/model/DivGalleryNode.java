/*
 * Tree node for a DivGalleryData; value() exposes that same data as DivIdentifiable so its id
 * reads uniformly.
 */
package app.model;

/**
 * A gallery div.
 */
public final class DivGalleryNode extends DivBase {
    public final DivGalleryData c;

    public DivGalleryNode(DivGalleryData value) {
        this.c = value;
    }

    @Override
    public DivIdentifiable value() {
        return this.c;
    }
}
