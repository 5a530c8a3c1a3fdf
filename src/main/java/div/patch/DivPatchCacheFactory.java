package div.patch;

import ig.a_2;

public final class DivPatchCacheFactory implements a_2 {
    @Override
    public final Object get() {
        return new DivPatchCache();
    }
}
