/*
 * Holds its SolidBackground as given. A null solid is not rejected here.
 */
package app.model;

/**
 * A background filled with one colour.
 */
public final class BackgroundSolid extends Background {
    public final SolidBackground solid;

    public BackgroundSolid(SolidBackground solid) {
        this.solid = solid;
    }
}
