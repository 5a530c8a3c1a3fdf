package app.mediation;

import app.divutil.DivUtilsKt;

/**
 * A failure that carries only its message and never expires.
 */
public final class SimpleFailure implements Expirable {
    public final String message;

    public SimpleFailure(String message) {
        DivUtilsKt.checkNotNullParameter(message, "message");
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
