/*
 * Final pair of expressions: width is a Long expression and colour an Integer one, and neither is
 * checked for null.
 */
package app.model;

import app.expressions.Expression;

/**
 * A border stroke: its ARGB colour and its width in dp.
 */
public final class Stroke {
    public final Expression<Integer> color;
    public final Expression<Long> width;

    public Stroke(Expression<Integer> color, Expression<Long> width) {
        this.color = color;
        this.width = width;
    }
}
