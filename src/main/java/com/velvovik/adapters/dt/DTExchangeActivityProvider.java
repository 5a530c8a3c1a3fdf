package com.velvovik.adapters.dt;

import android.app.Activity;
import android.app.Application;
import android.app.Application.ActivityLifecycleCallbacks;

import com.fyber.fairbid.internal.ActivityProvider;

import org.jetbrains.annotations.NotNull;

import com.velvovik.internal.services.SdkServices;

/**
 * Activity provider for the DT Exchange SDK. It delegates to the SDK's own activity tracker rather
 * than tracking activities itself.
 */
public final class DTExchangeActivityProvider implements ActivityProvider {

    public DTExchangeActivityProvider() {
    }

    @Override
    public Activity getCurrentActivity() {
        return SdkServices.activityProvider.getActivity();
    }

    @NotNull
    @Override
    public Application getApplication() {
        Activity activity = SdkServices.activityProvider.getActivity();
        // With no activity on top, falls back to the application the tracker is attached to,
        // keeping the non-null contract.
        if (activity == null) return SdkServices.activityProvider.getApplication();
        return activity.getApplication();
    }

    @Override
    public void registerLifecycleCallbacks(@NotNull ActivityLifecycleCallbacks callback) {
        SdkServices.activityProvider.getApplication().registerActivityLifecycleCallbacks(callback);
    }

    @Override
    public void unregisterLifecycleCallbacks(@NotNull ActivityLifecycleCallbacks callback) {
        SdkServices.activityProvider.getApplication().unregisterActivityLifecycleCallbacks(callback);
    }
}
