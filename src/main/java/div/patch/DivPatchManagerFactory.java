/*
 * Provider that pairs a cache taken from one provider with the view-builder provider, passing that
 * provider on whole so builders are requested per view.
 */
package div.patch;

import javax.inject.Provider;

public final class DivPatchManagerFactory implements Provider {
    public final Provider cacheFactory;
    public final Provider viewCreatorProvider;

    public DivPatchManagerFactory(Provider provider, Provider provider2) {
        this.cacheFactory = provider;
        this.viewCreatorProvider = provider2;
    }

    @Override
    public final Object get() {
        Object obj = this.cacheFactory.get();
        return new DivPatchManager((DivPatchCache) obj, this.viewCreatorProvider);
    }
}
