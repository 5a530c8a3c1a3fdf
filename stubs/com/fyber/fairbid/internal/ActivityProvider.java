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

    /** Told when the activity in front changes (the activity may be null). */
    interface a_2 {
        void a(ActivityProvider activityProvider, Activity activity);
    }
}
