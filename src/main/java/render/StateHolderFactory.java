/*
 * Provider returning a new StateHolder on each get, so instances are never shared through it.
 */
package render;

import javax.inject.Provider;

public final class StateHolderFactory implements Provider {
    @Override
    public Object get() {
        return new StateHolder();
    }
}
