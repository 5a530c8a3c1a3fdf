// Stands in for DivKit's Expression.Companion (makes a constant layout value); DivKit is not bundled.
package if_;

import app.expressions.Expression;
import expressions.ExpressionResolver;

public final class ExpressionCompanion {
    /** An expression that always gives value. */
    public <T> Expression<T> a(T value) {
        return new Expression<T>() {
            @Override
            public T evaluate(ExpressionResolver resolver) {
                return value;
            }
        };
    }
}
