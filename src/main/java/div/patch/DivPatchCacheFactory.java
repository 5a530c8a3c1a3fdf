/*
 * Provider that builds a new, empty DivPatchCache on every get call.
 */
package div.patch;

import javax.inject.Provider;

public final class DivPatchCacheFactory implements Provider {
    @Override
    public final Object get() {
        return new DivPatchCache();
    }
}
