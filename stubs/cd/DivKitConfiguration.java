// Stands in for DivKit's com.yandex.div.core.DivKitConfiguration (the Dagger module of DivKitComponent).
package cd;

public final class DivKitConfiguration {
}
