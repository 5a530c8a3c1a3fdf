/*
 * Provider that builds a new ViewHolderHandler on each get from a RectHolder and a StateTracker.
 * Both are fetched and cast from the two wrapped providers in that order.
 */
package render;

import javax.inject.Provider;

public final class ViewHolderFactory implements Provider {
    public final Provider rectProvider;
    public final Provider stateProvider;



    public ViewHolderFactory(Provider provider, Provider provider2) {
        this.rectProvider=provider;
        this.stateProvider=provider2;
    }

    @Override
    public Object get() {
        RectHolder rectHolder=(RectHolder) rectProvider.get();
        StateTracker stateTracker=(StateTracker) stateProvider.get();
        ViewHolderHandler viewHolderHandler=new ViewHolderHandler(rectHolder,stateTracker);
        return viewHolderHandler;
    }
}
