/*
 * Tree node holding a DivStateData; value() returns that same object as a DivIdentifiable, never a
 * copy.
 */
package app.model;

/**
 * A state div: one of its states is shown at a time.
 */
public final class DivStateNode extends DivBase {
    public final DivStateData c;

    public DivStateNode(DivStateData value) {
        this.c = value;
    }

    @Override
    public DivIdentifiable value() {
        return this.c;
    }
}
