/*
 * Sends each non-null message to one logger picked on every call: LoggerCallback when
 * com.fyber.a_2.f() is true, else OfferWallLogger once the offer wall has started, else
 * LogcatLogger.
 */
package app.mediation;

import com.fyber.fairbid.ads.OfferWall;

import kotlin.jvm.internal.Intrinsics;

public final class RoutingLogger implements StringCallback {
    public static final RoutingLogger shared = new RoutingLogger();

    @Override
    public void onResult(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        StringCallback logger = !com.fyber.a_2.f() ? 
            (OfferWall.isStarted$fairbid_sdk_release() ? OfferWallLogger.INSTANCE : LogcatLogger.INSTANCE) : 
            LoggerCallback.INSTANCE;
            
        logger.onResult(message);
    }
}
