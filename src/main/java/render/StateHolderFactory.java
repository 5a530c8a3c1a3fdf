package render;

import di.Provider;

/**
 * Returns a fresh StateHolder, starting in the INVALID state, on every call.
 */
public final class StateHolderFactory implements Provider {
    @Override
    public Object get() {
        return new StateHolder();
    }
}
