/*
 * Holds one static Handler bound to the main looper for posting work to the UI thread.
 */
package app.mediation;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadHandler {

    public final static Handler mainHandler = new Handler(Looper.getMainLooper());
}
