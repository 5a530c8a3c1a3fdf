package di;

import android.app.Activity;

import com.jalmero.flags_country.ui.activities.MainActivity;
import com.jalmero.flags_country.ui.activities.MainActivity_GeneratedInjector;
import com.jalmero.flags_country.ui.activities.SplashActivity;
import com.jalmero.flags_country.ui.activities.SplashActivity_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedComponent;
import viewmodel.ViewModelEntryPoint;

/**
 * One activity's component: it injects the activity's fields from the singleton component and is
 * the entry point its view-model factory is built from.
 */
public final class ActivityComponentImpl implements ActivityComponent, GeneratedComponent,
        ViewModelEntryPoint, MainActivity_GeneratedInjector, SplashActivity_GeneratedInjector {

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
        activity.setAppAnalyticsManager(singletonComponent.gameEventDispatcherProvider.get());
        activity.setAppRemoteConfigManager(singletonComponent.remoteConfigStoreProvider.get());
        activity.setAdsManager(singletonComponent.adsManagerProvider.get());
        activity.setAppPreferenceManager(singletonComponent.quizStateStoreProvider.get());
        activity.setAppContentManager(singletonComponent.assetDataStoreProvider.get());
    }

    @Override
    public void injectSplashActivity(SplashActivity activity) {
        activity.setAppPreferenceManager(singletonComponent.quizStateStoreProvider.get());
        activity.setAppRemoteConfigManager(singletonComponent.remoteConfigStoreProvider.get());
        activity.setAdsManager(singletonComponent.adsManagerProvider.get());
    }
}
