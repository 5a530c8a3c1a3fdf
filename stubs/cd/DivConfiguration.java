// Stands in for DivKit's com.yandex.div.core.DivConfiguration (the Dagger module of Div2Component).
package cd;

/**
 * Empty, where DivKit's class has a builder and getters.
 */
public final class DivConfiguration {
}
