/*
 * Defers one of two SimpleBasePlayer lookups on a state and an index until get() is called.
 */
package com.google.android.exoplayer2;

import com.google.common.base.Supplier;

/** Supplier that runs one of two SimpleBasePlayer lookups, chosen by {@code c}. */
public final class x1_2 implements Supplier {
    public final int c;
    public final SimpleBasePlayer.State d;
    public final int e;

    /**
     * The parameters come in the order state, index, kind; kind 0 chooses o, and any other value
     * chooses Y.
     */
    public x1_2(SimpleBasePlayer.State state, int index, int kind) {
        this.c = kind;
        this.d = state;
        this.e = index;
    }

    /**
     * The lookup is recomputed on every call; nothing is cached.
     */
    @Override
    public final Object get() {
        int kind = this.c;
        int index = this.e;
        SimpleBasePlayer.State state = this.d;
        switch (kind) {
            case 0:
                return SimpleBasePlayer.o(state, index);
            default:
                return SimpleBasePlayer.Y(state, index);
        }
    }
}
