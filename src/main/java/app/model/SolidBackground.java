/*
 * Holds one colour expression; the constructor stores it unchecked, so it may be null.
 */
package app.model;

import app.expressions.Expression;

/**
 * The colour of a solid background, as an ARGB int.
 */
public final class SolidBackground {
    public final Expression<Integer> color;

    public SolidBackground(Expression<Integer> color) {
        this.color = color;
    }
}
