// Stands in for DivKit's com.yandex.div.core.expression.variables.GlobalVariableController (bound into Div2Component).
package jd;

public final class GlobalVariableController {
}
