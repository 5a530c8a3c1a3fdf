package com.velvovik.adapters.dt;

import android.app.Activity;
import android.app.Application;
import android.app.Application.ActivityLifecycleCallbacks;

import com.fyber.fairbid.internal.ActivityProvider;

import org.jetbrains.annotations.NotNull;

import app.mediation.ActivityLifecycleAdapter;
import app.mediation.BackgroundPriority;

/**
 * Activity provider for the DT Exchange SDK. It delegates to the shared lifecycle tracker rather
 * than tracking activities itself.
 */
public final class DTExchangeActivityProvider implements ActivityProvider {

    public DTExchangeActivityProvider() {
        // Loaded on construction, so top() and register() have a tracker to work with.
        ActivityLifecycleAdapter.load();
    }

    @Override
    public Activity getCurrentActivity() {
        return ActivityLifecycleAdapter.top();
    }

    @NotNull
    @Override
    public Application getApplication() {
        Activity activity = ActivityLifecycleAdapter.top();
        // With no activity on top, falls back to the application held by BackgroundPriority,
        // keeping the non-null contract.
        if (activity == null) return BackgroundPriority.INSTANCE.getApplication();
        return activity.getApplication();
    }

    @Override
    public void registerLifecycleCallbacks(@NotNull ActivityLifecycleCallbacks callback) {
        ActivityLifecycleAdapter.register(callback);
    }

    @Override
    public void unregisterLifecycleCallbacks(@NotNull ActivityLifecycleCallbacks callback) {
        ActivityLifecycleAdapter.unregister(callback);
    }
}
