/*
 * Shared stateless callback that writes each message it receives to the info log under the
 * OfferWall SDK tag.
 */
package app.mediation;

import kotlin.jvm.internal.Intrinsics;
import util.Logger;

public final class OfferWallLogger implements StringCallback {
    public static final OfferWallLogger INSTANCE = new OfferWallLogger();

    @Override
    public final void onResult(final String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        Logger.info("OfferWall SDK", message);
    }
}
