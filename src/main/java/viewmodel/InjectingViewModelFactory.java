/*
 * Answers ViewModelProvider requests by checking the requested class's fully qualified name
 * against keys. A listed name fails; any other class goes to the delegate factory, whose result is
 * returned unchanged.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Set;

/**
 * An activity's view-model factory: view models whose class names are in keys would be built by
 * the injecting builder; every other view model comes from the activity's own factory. The app
 * declares no injected view models, so keys is empty.
 */
public final class InjectingViewModelFactory implements ViewModelProvider.Factory {
    public final Set<String> keys;
    public final ViewModelProvider.Factory delegateFactory;
    public final Object viewModelBuilder;

    public InjectingViewModelFactory(Set<String> keys, ViewModelProvider.Factory delegateFactory,
            Object viewModelBuilder) {
        this.keys = keys;
        this.delegateFactory = delegateFactory;
        this.viewModelBuilder = viewModelBuilder;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // A listed name throws instead of falling through to the delegate. With an empty keys set,
        // every class reaches the delegate.
        if (keys.contains(modelClass.getName())) {
            throw new IllegalStateException("No injected view model is bound for " + modelClass.getName());
        }
        return delegateFactory.create(modelClass);
    }
}
