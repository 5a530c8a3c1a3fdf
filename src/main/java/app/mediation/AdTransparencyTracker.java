/*
 * Builds one shared PhotographerHolder when the class loads. It first reads MainThreadHandler so
 * that its main-thread handler is set up, then wraps a Handler on a newly started background
 * HandlerThread in the HandlerPosters the holder resolves from.
 */
package app.mediation;

import android.os.Handler;
import android.os.HandlerThread;

public abstract class AdTransparencyTracker {

    public static final PhotographerHolder transparencyManager;

    static {
        // Reading this makes sure MainThreadHandler is initialized first.
        Handler uiThreadHandler = MainThreadHandler.mainHandler;
        // The thread must be started before getLooper(), which waits for the looper to exist;
        // nothing here ever quits this thread.
        HandlerThread handlerThread = new HandlerThread("adTransparencyHandlerThread");
        handlerThread.start();
        Handler resolverHandler = new Handler(handlerThread.getLooper());

        HandlerPosters resolver = new HandlerPosters(resolverHandler);
        transparencyManager = new PhotographerHolder(resolver);
    }

}
