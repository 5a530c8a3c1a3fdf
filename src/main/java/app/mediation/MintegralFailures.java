/*
 * Maps a free-text load-error message to a RequestFailure by searching it for keywords, ignoring
 * case.
 */
package app.mediation;

import com.fyber.fairbid.ads.RequestFailure;

import java.util.Locale;

/**
 * Reads a Mintegral load-error message into a request failure. Anything the message doesn't name
 * stays UNKNOWN.
 */
public final class MintegralFailures {

    private MintegralFailures() {
    }

    public static RequestFailure parseRequestFailure(String message) {
        // Locale.ROOT keeps lower-casing the same on every device locale; a null message throws
        // NullPointerException here.
        String m = message.toLowerCase(Locale.ROOT);
        // Checks run in order, so "network timeout" yields TIMEOUT and never reaches the
        // NETWORK_ERROR test.
        if (m.contains("no ads") || m.contains("no fill") || m.contains("return_empty")) {
            return RequestFailure.NO_FILL;
        }
        if (m.contains("timeout")) {
            return RequestFailure.TIMEOUT;
        }
        if (m.contains("network")) {
            return RequestFailure.NETWORK_ERROR;
        }
        return RequestFailure.UNKNOWN;
    }
}
