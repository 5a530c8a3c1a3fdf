// Stand-in for FairBid SDK's com.fyber.fairbid.internal.ContextReference: the app context and the activity in front.
package com.fyber.fairbid.internal;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.lang.ref.WeakReference;

import app.mediation.BackgroundPriority;

public class ContextReference {
    private final Context applicationContext;
    private WeakReference<Activity> foreground = new WeakReference<>(null);
    private BackgroundPriority backgroundPriority;

    /** No context yet: FairBid has not been started with one. */
    public ContextReference() {
        this.applicationContext = null;
    }

    public ContextReference(Context context) {
        this.applicationContext = context.getApplicationContext();
    }

    public Context current() {
        Activity activity = foreground.get();
        return activity != null ? activity : applicationContext;
    }

    public Activity getForegroundActivity() {
        return foreground.get();
    }

    public void setForegroundActivity(Activity activity) {
        foreground = new WeakReference<>(activity);
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    /** The pause signal that holds back background work while the app has no activity in front. */
    public synchronized BackgroundPriority getBackgroundPriority() {
        if (backgroundPriority == null) {
            backgroundPriority = new BackgroundPriority();
            if (applicationContext instanceof Application) {
                ((Application) applicationContext).registerActivityLifecycleCallbacks(backgroundPriority);
            }
        }
        return backgroundPriority;
    }
}
