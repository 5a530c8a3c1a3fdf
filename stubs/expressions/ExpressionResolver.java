// Stands in for DivKit's com.yandex.div.json.expressions.ExpressionResolver (resolves a layout's expressions).
package expressions;

public interface ExpressionResolver {
}
