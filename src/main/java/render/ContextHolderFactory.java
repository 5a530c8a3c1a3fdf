/*
 * Provider that builds a new ContextHolder on each get from a Context and a ConfigHolder. Both are
 * fetched from the two wrapped providers and cast, so a provider of another type fails the cast.
 */
package render;

import android.content.Context;

import javax.inject.Provider;

public final class ContextHolderFactory implements Provider {
    public final Provider contextProvider;
    public final Provider configProvider;

    public ContextHolderFactory(Provider provider, Provider provider2) {
        this.contextProvider=provider;
        this.configProvider=provider2;
    }

    @Override
    public Object get() {
        Context context =(Context) contextProvider.get();
        ConfigHolder configHolder= (ConfigHolder) configProvider.get();
        ContextHolder contextHolder = new ContextHolder(context, configHolder);
        return contextHolder;
    }
}
