// Stand-in for FairBid SDK's com.fyber.fairbid.internal.ActivityProvider: the foreground activity and lifecycle hooks.
package com.fyber.fairbid.internal;

import android.app.Activity;
import android.app.Application;

public interface ActivityProvider {
    Activity getCurrentActivity();

    Application getApplication();

    void registerLifecycleCallbacks(Application.ActivityLifecycleCallbacks callback);

    void unregisterLifecycleCallbacks(Application.ActivityLifecycleCallbacks callback);

    default Activity getForegroundActivity() {
        return getCurrentActivity();
    }

    /** Short form of registerLifecycleCallbacks. */
    default void a(Application.ActivityLifecycleCallbacks callback) {
        registerLifecycleCallbacks(callback);
    }

    /** Short form of unregisterLifecycleCallbacks. */
    default void b(Application.ActivityLifecycleCallbacks callback) {
        unregisterLifecycleCallbacks(callback);
    }

    default void addInterceptor(Application.ActivityLifecycleCallbacks callback) {
        registerLifecycleCallbacks(callback);
    }

    default void removeLifecycleCallbacks(Application.ActivityLifecycleCallbacks callback) {
        unregisterLifecycleCallbacks(callback);
    }

    /**
     * Registers a listener told of each activity that comes to the front (it stays registered until removed).
     * Providers that keep no listener list report resumed activities through lifecycle callbacks.
     */
    default void b(a_2 listener) {
        ActivityProvider provider = this;
        registerLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityResumed(Activity activity) { listener.a(provider, activity); }
            @Override public void onActivityCreated(Activity activity, android.os.Bundle state) { }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, android.os.Bundle state) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
    }

    /** Told when the activity in front changes (the activity may be null). */
    interface a_2 {
        void a(ActivityProvider activityProvider, Activity activity);
    }
}
