/*
 * Performs field injection for the app's two Hilt activities from their context-available
 * callback. Each activity registers one instance with its own kind. When the context appears, the
 * listener casts the stored activity, checks and sets its injected flag, and asks the activity's
 * generated component to inject it. Because the flag is set before injecting, a second callback
 * does nothing.
 */
package androidx.appcompat.app;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalmero.flags_country.ui.activities.Hilt_MainActivity;
import com.jalmero.flags_country.ui.activities.Hilt_SplashActivity;
import com.jalmero.flags_country.ui.activities.MainActivity;
import com.jalmero.flags_country.ui.activities.MainActivity_GeneratedInjector;
import com.jalmero.flags_country.ui.activities.SplashActivity;
import com.jalmero.flags_country.ui.activities.SplashActivity_GeneratedInjector;

/**
 * The activities' context-available listener: once the context is there (before onCreate's own
 * work), it injects the activity once. kind 1 is MainActivity, kind 2 SplashActivity.
 */
public final class HiltActivityInjectListener implements OnContextAvailableListener {
    public final Object activity;
    public final int kind;

    public HiltActivityInjectListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        switch (kind) {
            case 1: {
                Hilt_MainActivity<?> main = (Hilt_MainActivity<?>) activity;
                // Injection happens at most once per activity instance, even if the listener fires
                // again.
                if (!main.injected) {
                    main.injected = true;
                    ((MainActivity_GeneratedInjector) main.generatedComponent()).injectMainActivity((MainActivity) main);
                }
                break;
            }
            // Every kind other than 1 is treated as the splash activity, so an activity of another
            // class registered under such a kind fails the cast here.
            default: {
                Hilt_SplashActivity<?> splash = (Hilt_SplashActivity<?>) activity;
                if (!splash.injected) {
                    splash.injected = true;
                    ((SplashActivity_GeneratedInjector) splash.generatedComponent()).injectSplashActivity((SplashActivity) splash);
                }
                break;
            }
        }
    }
}
