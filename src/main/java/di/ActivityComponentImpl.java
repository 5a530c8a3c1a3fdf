/*
 * Builds per-activity injection. Each inject method pulls shared objects from the
 * SingletonComponentImpl providers and passes them to the activity's setters.
 * fragmentComponentBuilder makes the child components that fragments use, handing them this
 * instance as their activity component. Because every provider is memoized, MainActivity,
 * SplashActivity and every fragment receive the same store, config, ads and event instances.
 */
package di;

import android.app.Activity;

import com.jalmero.flags_country.ui.activities.MainActivity;
import com.jalmero.flags_country.ui.activities.MainActivity_GeneratedInjector;
import com.jalmero.flags_country.ui.activities.SplashActivity;
import com.jalmero.flags_country.ui.activities.SplashActivity_GeneratedInjector;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import viewmodel.ViewModelEntryPoint;

/**
 * One activity's component: it injects the activity's fields from the singleton component and is
 * the entry point its view-model factory is built from.
 */
public final class ActivityComponentImpl implements ActivityComponent, GeneratedComponent,
        ViewModelEntryPoint, MainActivity_GeneratedInjector, SplashActivity_GeneratedInjector,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint {

    public final SingletonComponentImpl singletonComponent;
    public final RetainedComponentImpl retainedComponent;
    public final Activity activity;

    public ActivityComponentImpl(SingletonComponentImpl singletonComponent,
            RetainedComponentImpl retainedComponent, Activity activity) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
        this.activity = activity;
    }

    @Override
    public void injectMainActivity(MainActivity activity) {
        // The parameter shadows the activity field; the object being filled is the argument.
        // Getting adsManagerProvider may build QuizStateStore first, since AdsManager is created
        // from it.
        activity.setAppAnalyticsManager(singletonComponent.gameEventDispatcherProvider.get());
        activity.setAppRemoteConfigManager(singletonComponent.remoteConfigStoreProvider.get());
        activity.setAdsManager(singletonComponent.adsManagerProvider.get());
        activity.setAppPreferenceManager(singletonComponent.quizStateStoreProvider.get());
        activity.setAppContentManager(singletonComponent.assetDataStoreProvider.get());
    }

    @Override
    public void injectSplashActivity(SplashActivity activity) {
        // SplashActivity receives only the quiz state store, the remote config store and the
        // AdsManager, without analytics or content.
        activity.setAppPreferenceManager(singletonComponent.quizStateStoreProvider.get());
        activity.setAppRemoteConfigManager(singletonComponent.remoteConfigStoreProvider.get());
        activity.setAdsManager(singletonComponent.adsManagerProvider.get());
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Each call returns a fresh builder that holds the fragment until build.
        return new FragmentComponentBuilder() {
            private Fragment fragment;

            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                this.fragment = fragment;
                return this;
            }

            @Override
            public FragmentComponent build() {
                // build without a fragment throws, and calling fragment twice keeps the last one.
                if (fragment == null) {
                    throw new IllegalStateException("Fragment must be set");
                }
                return new FragmentComponentImpl(singletonComponent, ActivityComponentImpl.this, fragment);
            }
        };
    }
}
