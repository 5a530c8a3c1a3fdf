/*
 * Wraps one DivContainerData as a DivBase; value() returns it typed as DivIdentifiable so its id
 * can be read without knowing the div kind.
 */
package app.model;

/**
 * A container div.
 */
public final class DivContainerNode extends DivBase {
    public final DivContainerData c;

    public DivContainerNode(DivContainerData value) {
        this.c = value;
    }

    @Override
    public DivIdentifiable value() {
        return this.c;
    }
}
