/*
 * Immutable result of mapping one flat position onto an inner adapter. The three ints are set once
 * in the constructor, and toString prints all of them.
 */
package app.mediation;

/**
 * Where a position of a CompositeAdapter lands: the inner adapter's index, the position inside that
 * adapter, and the offset added to that adapter's view types.
 */
public final class AdapterPosition {
    public final int adapterIndex;
    public final int positionInAdapter;
    /**
     * Example: adapterIndex 1, positionInAdapter 3 and viewTypeOffset 10 mean the fourth item of
     * the second adapter, whose view type 2 is reported as 12.
     */
    public final int viewTypeOffset;

    public AdapterPosition(int adapterIndex, int positionInAdapter, int viewTypeOffset) {
        this.adapterIndex = adapterIndex;
        this.positionInAdapter = positionInAdapter;
        this.viewTypeOffset = viewTypeOffset;
    }

    @Override
    public final String toString() {
        return "AdapterPosition(adapterIndex=" + this.adapterIndex + ", positionInAdapter=" + this.positionInAdapter + ", viewTypeOffset=" + this.viewTypeOffset + ')';
    }
}
