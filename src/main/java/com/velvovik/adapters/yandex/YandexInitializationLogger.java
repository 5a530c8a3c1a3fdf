/*
 * Initialization listener that only writes a verbose log line under the CAS tag once the Yandex
 * ads SDK finishes initializing.
 */
package com.velvovik.adapters.yandex;

import android.util.Log;

import com.yandex.mobile.ads.common.InitializationListener;

public final class YandexInitializationLogger implements InitializationListener {
    @Override
    public final void onInitializationCompleted() {
        Log.v("CAS", "YandexAds Initialized in second process");
    }
}
