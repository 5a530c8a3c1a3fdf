/*
 * A static-only mapping, and the private constructor keeps it from being instantiated. Each call
 * builds a new FetchFailure whose message embeds the code: for example, -8 gives "Network error
 * (-8)" and 12 gives "Pangle error 12".
 */
package app.mediation;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.lifecycle.FetchFailure;

/**
 * Turns a Pangle load-error code into a fetch failure: 20001 is no fill, -2 and -8 no network,
 * anything else unknown.
 */
public final class PangleFailures {

    private PangleFailures() {
    }

    public static FetchFailure toFetchFailure(int code) {
        switch (code) {
            case 20001:
                return new FetchFailure(RequestFailure.NO_FILL, "No fill");
            case -2:
            case -8:
                return new FetchFailure(RequestFailure.NETWORK_ERROR, "Network error (" + code + ")");
            default:
                return new FetchFailure(RequestFailure.UNKNOWN, "Pangle error " + code);
        }
    }
}
