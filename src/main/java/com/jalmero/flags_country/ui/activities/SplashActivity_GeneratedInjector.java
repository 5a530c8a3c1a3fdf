/*
 * Called with the running SplashActivity; the result of injection is its filled-in fields.
 */
package com.jalmero.flags_country.ui.activities;

/** Injects SplashActivity's fields; the activity component implements it. */
public interface SplashActivity_GeneratedInjector {
    void injectSplashActivity(SplashActivity splashActivity);
}
