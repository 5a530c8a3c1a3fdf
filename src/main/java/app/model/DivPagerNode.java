/*
 * Holds a DivPagerData in the tree; value() returns that same object as a DivIdentifiable.
 */
package app.model;

/**
 * A pager div.
 */
public final class DivPagerNode extends DivBase {
    public final DivPagerData c;

    public DivPagerNode(DivPagerData value) {
        this.c = value;
    }

    @Override
    public DivIdentifiable value() {
        return this.c;
    }
}
