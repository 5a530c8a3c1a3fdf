/*
 * Shows a splash screen with the SDK version and a close button, and drives its timing with two
 * delayed messages on the event bus's main-thread Handler. onResume registers the receiver for
 * codes 3 and 7, then schedules those messages after the minimum and extended durations from
 * resources. onPause unregisters the receiver and removes any messages still pending, so a paused
 * screen gets neither.
 */
package app.mediation;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fyber.fairbid.sdk.R;
import com.fyber.fairbid.sdk.testsuite.bus.EventBus;

public final class SplashScreenFragment extends Fragment {
    public static final int DEFAULT_CODE = 0;
    public final TestSuiteEventReceiver eventReceiver = new TestSuiteEventReceiver(this, 2);

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fb_fragment_splash_screen, viewGroup, false);
        ((TextView) inflate.findViewById(R.id.sdk_version)).setText(getString(R.string.fb_ts_sdk_version, "3.43.0"));
        // The shared click-listener class is given this fragment and case 3 to pick its behaviour.
        inflate.findViewById(R.id.TestSuite_CloseImageButton).setOnClickListener(new com.velvovik.adapters.mytarget.MultiCaseClickListener(this, 3));
        return inflate;
    }

    @Override
    public final void onPause() {
        EventBus.unregisterReceiver(3, this.eventReceiver);
        EventBus.unregisterReceiver(7, this.eventReceiver);
        Handler handler = EventBus.eventBusMainThread;
        // This removes every pending message with these codes on the shared handler, not only the
        // ones this fragment posted.
        handler.removeMessages(7);
        handler.removeMessages(3);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Registration comes before the messages are posted so the receiver is in place when they
        // fire.
        EventBus.registerReceiver(3, this.eventReceiver);
        EventBus.registerReceiver(7, this.eventReceiver);
        Handler handler = EventBus.eventBusMainThread;
        handler.sendEmptyMessageDelayed(3, getResources().getInteger(R.integer.fb_splash_screen_min_duration));
        handler.sendEmptyMessageDelayed(7, getResources().getInteger(R.integer.fb_splash_screen_extended_duration));
    }
}
