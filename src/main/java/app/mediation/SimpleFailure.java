/*
 * Expirable failure carrying a non-null message; isExpired always returns false.
 */
package app.mediation;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleFailure implements Expirable {
    public final String message;

    public SimpleFailure(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public final boolean isExpired() {
        return false;
    }

    @Override
    public final String getMessage() {
        return message;
    }
}
