/*
 * Lets code read a div's id without knowing its kind.
 */
package app.model;

/**
 * Data of a div. The id may be null: a div without one can't be patched or looked up.
 */
public interface DivIdentifiable {
    String getId();
}
