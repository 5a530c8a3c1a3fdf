/*
 * Both fields are final and stored as given. Either may be null, and nothing here checks or
 * evaluates them.
 */
package app.model;

import app.expressions.Expression;

/**
 * The border of a div: a corner radius in dp and a stroke, each of which may be null.
 */
public final class Border {
    public final Expression<Long> cornerRadius;
    public final Stroke stroke;

    public Border(Expression<Long> cornerRadius, Stroke stroke) {
        this.cornerRadius = cornerRadius;
        this.stroke = stroke;
    }
}
