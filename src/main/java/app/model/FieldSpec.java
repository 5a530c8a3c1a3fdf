package app.model;

/**
 * A layout entity, held as the value of a variant.
 */
public final class FieldSpec {
}
