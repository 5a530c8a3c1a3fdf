// Stands in for DivKit's com.yandex.div.core.DivCreationTracker (bound into Div2Component).
package cd;

public final class DivCreationTracker {
}
