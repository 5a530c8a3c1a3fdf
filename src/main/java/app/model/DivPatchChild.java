/*
 * Stores five references unchecked; only c is typed, as a DivBase, so a state's div is reachable
 * as a tree node.
 */
package app.model;

/**
 * One state of a state div: c is the div it shows (may be null) and d the state id.
 */
public final class DivPatchChild {
    public final Object a;
    public final Object b;
    public final DivBase c;
    public final Object d;
    public final Object e;

    public DivPatchChild(Object a, Object b, DivBase c, Object d, Object e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
