// Stand-in for FairBid SDK's com.fyber.fairbid.internal.ActivityProvider: the foreground activity and lifecycle hooks.
package com.fyber.fairbid.internal;

import android.app.Activity;
import android.app.Application;

public interface ActivityProvider {
    Activity getForegroundActivity();

    default Application getApplication() {
        Activity activity = getForegroundActivity();
        return activity != null ? activity.getApplication() : null;
    }

    default Activity getCurrentActivity() {
        return getForegroundActivity();
    }

    default void registerLifecycleCallbacks(Application.ActivityLifecycleCallbacks callback) {
        Application application = getApplication();
        if (application != null) {
            application.registerActivityLifecycleCallbacks(callback);
        }
    }

    default void unregisterLifecycleCallbacks(Application.ActivityLifecycleCallbacks callback) {
        Application application = getApplication();
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(callback);
        }
    }
}
