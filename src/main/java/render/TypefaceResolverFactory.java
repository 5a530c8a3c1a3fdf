/*
 * Provider returning a new TypefaceResolver on each get. The first constructor provider supplies
 * the regular typeface and the second the display one, matching TypefaceResolver's argument order.
 */
package render;

import javax.inject.Provider;
import fonts.TypefaceProvider;

public final class TypefaceResolverFactory implements Provider {
    public final  Provider displayProvider ;
    public final  Provider regularProvider ;



    public TypefaceResolverFactory(Provider provider, Provider provider2) {
        this.regularProvider=provider;
        this.displayProvider=provider2;

    }

    @Override
    public Object get() {
    TypefaceProvider typefaceProvider=(TypefaceProvider) regularProvider.get();
    TypefaceProvider typefaceProvider2=(TypefaceProvider) displayProvider.get();
    TypefaceResolver typefaceResolver=new TypefaceResolver(typefaceProvider,typefaceProvider2);
    return typefaceResolver;
    }
}
