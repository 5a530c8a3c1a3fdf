// Stand-in for FairBid SDK's com.fyber.fairbid.internal.ContextReference: the app context and the activity in front.
package com.fyber.fairbid.internal;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import app.mediation.BackgroundPriority;

public class ContextReference implements ActivityProvider {
    /** Listeners told each time the activity in front changes; one removes itself once it has what it waited for. */
    public final Set<ActivityProvider.a_2> e = new CopyOnWriteArraySet<>();
    private Context applicationContext;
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
        // Without a start, the first activity FairBid is handed gives it the app context.
        if (applicationContext == null && activity != null) applicationContext = activity.getApplicationContext();
        foreground = new WeakReference<>(activity);
        for (ActivityProvider.a_2 listener : e) {
            listener.a(this, activity);
        }
    }

    @Override
    public Activity getCurrentActivity() {
        return foreground.get();
    }

    @Override
    public Application getApplication() {
        return applicationContext instanceof Application ? (Application) applicationContext : null;
    }

    @Override
    public void registerLifecycleCallbacks(Application.ActivityLifecycleCallbacks callback) {
        Application application = getApplication();
        if (application != null) {
            application.registerActivityLifecycleCallbacks(callback);
        }
    }

    @Override
    public void unregisterLifecycleCallbacks(Application.ActivityLifecycleCallbacks callback) {
        Application application = getApplication();
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(callback);
        }
    }

    /** Registers a listener told of each change of the activity in front. */
    @Override
    public void b(ActivityProvider.a_2 listener) {
        e.add(listener);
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
