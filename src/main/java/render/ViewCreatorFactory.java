/*
 * A javax.inject Provider that builds a ViewCreator on each get, capturing the context its first
 * provider supplies. The other two providers are only stored.
 */
package render;

import android.content.Context;
import android.widget.FrameLayout;

import javax.inject.Provider;

/**
 * Each get() builds a ViewCreator for the themed context of the first provider. The view pool and
 * validator providers are kept for the views it makes.
 */
public final class ViewCreatorFactory implements Provider {
    public final Provider contextProvider;
    public final Provider viewPoolProvider;
    public final Provider validatorProvider;

    public ViewCreatorFactory(Provider provider, Provider provider2, Provider provider3) {
        this.contextProvider = provider;
        this.viewPoolProvider = provider2;
        this.validatorProvider = provider3;
    }

    /**
     * The creator gives each div a plain container in the themed context.
     */
    @Override
    public Object get() {
        // The context is read once per get, so every view made by one creator shares it.
        Context context = (Context) contextProvider.get();
        // Both arguments are ignored: every div, whatever its type, gets an empty FrameLayout.
        ViewCreator viewCreator = (div, resolver) -> new FrameLayout(context);
        return viewCreator;
    }
}
