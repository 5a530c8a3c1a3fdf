/*
 * DivBase wrapper of a DivGridData, handed back by value() as a DivIdentifiable.
 */
package app.model;

/**
 * A grid div.
 */
public final class DivGridNode extends DivBase {
    public final DivGridData c;

    public DivGridNode(DivGridData value) {
        this.c = value;
    }

    @Override
    public DivIdentifiable value() {
        return this.c;
    }
}
