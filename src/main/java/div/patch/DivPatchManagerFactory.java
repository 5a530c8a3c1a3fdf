package div.patch;

import ig.a_2;

public final class DivPatchManagerFactory implements a_2 {
    public final a_2 cacheFactory;
    public final a_2 viewCreatorProvider;

    public DivPatchManagerFactory(a_2 provider, a_2 provider2) {
        this.cacheFactory = provider;
        this.viewCreatorProvider = provider2;
    }

    @Override
    public final Object get() {
        // Every manager gets a new cache. The view-creator provider is handed over unresolved.
        Object obj = this.cacheFactory.get();
        return new DivPatchManager((DivPatchCache) obj, this.viewCreatorProvider);
    }
}
