/*
 * Specialises Screenshotter with a fixed delay and passes the given handler straight to the
 * parent.
 */
package app.mediation;

import android.os.Handler;

/**
 * The screenshotter for networks whose ads finish drawing late (Mintegral, AppLovin, Pangle): it
 * waits DELAY_MILLIS before drawing the window.
 */
public final class NetworkScreenshotter extends Screenshotter {
    public static final long DELAY_MILLIS = 500L;

    public NetworkScreenshotter(Handler handler) {
        super(handler, DELAY_MILLIS);
    }
}
