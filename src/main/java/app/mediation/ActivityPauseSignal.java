/*
 * Turns activity lifecycle callbacks into a pause signal. An activity pause schedules a delayed
 * message on a main-thread handler, and an activity resume cancels that message. When the delay
 * runs out, the message goes to a PauseMessageCallback built around this instance. On resume, if b
 * changes from true to false, the time is stored in e, the elapsed time is logged, and a(this) is
 * called on each element of c. Nothing happens until the instance is registered as lifecycle
 * callbacks on an Application.
 */
package app.mediation;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.fyber.fairbid.common.concurrency.PauseSignal;
import com.fyber.fairbid.internal.Logger;

import java.util.Iterator;
import java.util.Locale;

public class ActivityPauseSignal extends PauseSignal implements Application.ActivityLifecycleCallbacks {
    public final int delayMillis;
    public final Handler handler;

    public ActivityPauseSignal(int delayMillis, String name) {
        super(name);
        this.delayMillis = delayMillis;
        // The handler is built on the main looper, so its delayed messages and their callback run
        // on the UI thread, whichever thread constructs the signal.
        this.handler = new Handler(Looper.getMainLooper(), new PauseMessageCallback(this));
    }

    // Schedules the pause message unless one is pending or the signal is already paused
    @Override
    public final void onActivityPaused(Activity activity) {
        // Checking for a pending message first stops repeated pauses from stacking several
        // messages, so the delay always counts from the first pause.
        if (this.handler.hasMessages(123)) return;
        if (this.b.get()) return;
        this.handler.sendEmptyMessageDelayed(123, this.delayMillis);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // Removing the pending message first means a resume within delayMillis of a pause cancels
        // it, so a quick switch between activities never reaches the handler callback.
        this.handler.removeMessages(123);
        // compareAndSet lets only one caller win, so the timestamp, the log line and the listener
        // calls happen once per true-to-false change. If b was already false, nothing else runs.
        if (this.b.compareAndSet(true, false)) {
            this.e = System.currentTimeMillis();
            Logger.info(String.format(
                    Locale.ENGLISH,
                    "PauseSignal \"%s\" is resuming after %dms",
                    this.a,
                    (this.b.get()
                            ? System.currentTimeMillis()
                            : this.e)
                            - this.d
            ));
            Iterator iterator = this.c.iterator();
            while (iterator.hasNext()) {
                ((PauseSignal.a_2) iterator.next()).a(this);
            }
        }
    }

    /**
     * The remaining lifecycle callbacks are empty; only pause and resume drive the signal.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
    @Override
    public final void onActivityDestroyed(Activity activity) {}
    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    @Override
    public final void onActivityStarted(Activity activity) {}
    @Override
    public final void onActivityStopped(Activity activity) {}
}
