/*
 * Creates each application-wide object lazily: DoubleCheck wraps each constructor lambda, so the
 * first get builds the instance and later gets, from any thread, return it. The lambdas read the
 * other provider fields when called, not when written, so dependencies resolve on demand. For
 * example, the first AdsManager request builds QuizStateStore, which builds Gson. Activity and
 * fragment components reach these providers through the public fields, and
 * retainedComponentBuilder is where that chain starts.
 */
package di;

import android.content.Context;

import com.google.gson.Gson;

import app.ads.AdsManager;
import app.category.args.GameEventDispatcher;
import app.data.AssetDataStore;
import app.data.QuizStateStore;
import app.data.RemoteConfigStore;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import java.util.Collections;
import java.util.Set;
import javax.inject.Provider;

/**
 * The app's singleton component, written by hand in the shape Hilt generates: each singleton is
 * built once, on first use, and the activity-retained components are built from here.
 */
public final class SingletonComponentImpl implements SingletonComponent, GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    public final ApplicationContextModule applicationContextModule;

    public final Provider<Context> contextProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<QuizStateStore> quizStateStoreProvider;
    public final Provider<AssetDataStore> assetDataStoreProvider;
    public final Provider<RemoteConfigStore> remoteConfigStoreProvider;
    public final Provider<AdsManager> adsManagerProvider;
    public final Provider<GameEventDispatcher> gameEventDispatcherProvider;

    public SingletonComponentImpl(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        // Not memoized; the factory hands back the module's application context on each get.
        this.contextProvider = ApplicationContextModule_ProvideContextFactory.create(applicationContextModule);
        // One Gson, shared by QuizStateStore, AssetDataStore and RemoteConfigStore.
        this.gsonProvider = DoubleCheck.provider(Gson::new);
        this.quizStateStoreProvider = DoubleCheck.provider(
                () -> new QuizStateStore(contextProvider.get(), gsonProvider.get()));
        this.assetDataStoreProvider = DoubleCheck.provider(
                () -> new AssetDataStore(contextProvider.get(), gsonProvider.get()));
        this.remoteConfigStoreProvider = DoubleCheck.provider(
                () -> new RemoteConfigStore(gsonProvider.get()));
        // AdsManager receives the same QuizStateStore instance that the activities and fragments
        // get.
        this.adsManagerProvider = DoubleCheck.provider(
                () -> new AdsManager(quizStateStoreProvider.get()));
        this.gameEventDispatcherProvider = DoubleCheck.provider(
                () -> new GameEventDispatcher(contextProvider.get()));
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // The builder is a lambda; each build creates a new retained component that holds this
        // one.
        return () -> new RetainedComponentImpl(this);
    }

    // No flag turns Hilt's fragment getContext() fix off.
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }
}
