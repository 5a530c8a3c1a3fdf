/*
 * Sits between the singleton component and the activity components. Its builder produces
 * ActivityComponentImpl instances that share this object and its singleton parent. The lifecycle
 * object is created once, in the constructor, and returned unchanged by
 * getActivityRetainedLifecycle, so every activity component built here sees the same one.
 */
package di;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.internal.GeneratedComponent;
import javax.inject.Provider;

/**
 * The component that outlives an activity's configuration changes; it builds the activity
 * components and holds the retained lifecycle Hilt clears with it.
 */
public final class RetainedComponentImpl implements ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

    public final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedLifecycle lifecycle;

    public RetainedComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
        // Obtained from Hilt's lifecycle factory when this component is built, once per retained
        // component.
        this.lifecycle = (ActivityRetainedLifecycle)
                ((Provider<?>) ActivityRetainedComponentManager_Lifecycle_Factory.create()).get();
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // Each call returns a new builder; every build makes a new ActivityComponentImpl but
        // reuses this retained component.
        return new ActivityComponentBuilder() {
            private Activity activity;

            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                this.activity = activity;
                return this;
            }

            @Override
            public dagger.hilt.android.components.ActivityComponent build() {
                // An unset activity makes build fail with IllegalStateException.
                if (activity == null) {
                    throw new IllegalStateException("Activity must be set");
                }
                return new ActivityComponentImpl(singletonComponent, RetainedComponentImpl.this, activity);
            }
        };
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return lifecycle;
    }
}
