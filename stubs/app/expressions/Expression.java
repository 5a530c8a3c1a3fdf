// Stands in for DivKit's com.yandex.div.json.expressions.Expression (a layout value, constant or computed from variables).
package app.expressions;

import expressions.ExpressionResolver;

public abstract class Expression<T> {
    public abstract T evaluate(ExpressionResolver resolver);
}
