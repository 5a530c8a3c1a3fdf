/*
 * Provider that returns a new DivViewBuilder on each get from a ViewCreator and a ViewBinder taken
 * from the wrapped providers; the constructor takes the creator's provider first.
 */
package render;

import javax.inject.Provider;

public final class DivViewBuilderFactory implements Provider {
    public final Provider binderProvider ;
    public final Provider creatorProvider ;


    public DivViewBuilderFactory(Provider provider, Provider provider2) {
        this.creatorProvider=provider;
        this.binderProvider=provider2;
    }

    @Override
    public Object get() {
        ViewCreator viewCreator=(ViewCreator) creatorProvider.get();
        ViewBinder viewBinder=(ViewBinder) binderProvider.get();
        DivViewBuilder divViewBuilder=new DivViewBuilder(viewCreator,viewBinder);
        return divViewBuilder;
    }
}
