/*
 * Applies debug settings carried in mediation response headers: turns on debug logging, registers
 * a GAM test device, and schedules a debug or test-suite action on the executor against the
 * foreground activity. Two atomic flags make the device registration and the scheduling happen at
 * most once per instance.
 */
package app.mediation;

import android.app.Activity;
import android.util.Log;

import com.fyber.fairbid.internal.ContextReference;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.sdk.mediation.adapter.gam.GAMAdapter;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import runtime.DebugFlags;

public final class PostMediateActions {
    public final MainThreadExecutorService config;
    public final ContextReference contextReference;
    public final ScheduledThreadPoolExecutor executor;
    public final AtomicBoolean gamRequestSent = new AtomicBoolean(false);
    public final TestSuiteLauncher testSuiteLauncher;
    public final AtomicBoolean scheduled = new AtomicBoolean(false);

    public PostMediateActions(MainThreadExecutorService config, ScheduledThreadPoolExecutor executor, ContextReference contextReference, TestSuiteLauncher testSuiteLauncher) {
        this.config = config;
        this.executor = executor;
        this.contextReference = contextReference;
        this.testSuiteLauncher = testSuiteLauncher;
    }

    /**
     * Any exception, including one from header parsing, is logged at debug level and not rethrown.
     */
    public final void runPostMediate(Map<String, String> headers) {
        try {
            HeaderConfig headerConfig = HeaderConfig.fromHeaders(headers);
            // Level 2 is Log.VERBOSE: verbose logging enabled for the FairBid tag turns on debug
            // output even without the header flag.
            if (headerConfig.debugLogging || Log.isLoggable("FairBid", 2)) {
                Logger.setDebugLogging(true);
                DebugFlags.enabled = true;
            }
            String admobTestDeviceId = headerConfig.admobTestDeviceId;
            // compareAndSet lets only the first header set with a test device id register it.
            if (admobTestDeviceId != null && this.gamRequestSent.compareAndSet(false, true)) {
                ArrayList testDevices = GAMAdapter.o_3;
                GAMAdapter.a_2.a(admobTestDeviceId);
            }
            if (headerConfig.showMediationDebugSuite) {
                // A negative delay falls back to 5 seconds; the header flag takes precedence over
                // the FairBidTestSuite log-tag check.
                scheduleAction(headerConfig.debugSuiteDelay >= 0 ? headerConfig.debugSuiteDelay : 5, PostMediateAction.DEBUG_HEADERS);
            } else if (Log.isLoggable("FairBidTestSuite", 2)) {
                scheduleAction(headerConfig.debugSuiteDelay >= 0 ? headerConfig.debugSuiteDelay : 5, PostMediateAction.ADB_SETPROP);
            }
        } catch (Exception throwable) {
            Logger.debug("Exception in PostMediateActions", throwable);
        }
    }

    public final void scheduleAction(int seconds, PostMediateAction action) {
        Activity activity = this.contextReference.getForegroundActivity();
        // The activity is checked first, so a call with no foreground activity leaves the flag
        // unset and a later call can still schedule.
        if (activity != null && this.scheduled.compareAndSet(false, true)) {
            this.executor.schedule(new ActivityTask(this, activity, action, 0), (long) seconds, TimeUnit.SECONDS);
        }
    }
}
