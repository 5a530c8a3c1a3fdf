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
}
