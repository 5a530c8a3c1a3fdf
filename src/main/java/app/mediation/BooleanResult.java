/*
 * Wraps one immutable boolean, fixed at construction.
 */
package app.mediation;

/**
 * A yes/no answer handed back by a callback.
 */
public final class BooleanResult {
    public final boolean value;

    public BooleanResult(boolean value) {
        this.value = value;
    }
}
