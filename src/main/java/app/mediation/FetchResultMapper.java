/*
 * Maps an InMobi request status code onto the mediation layer's RequestFailure values and pairs
 * the result with the status message.
 */
package app.mediation;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.inmobi.ads.InMobiAdRequestStatus;

/**
 * Turns an InMobi request status into a fetch failure; the status message is kept as the text.
 */
public final class FetchResultMapper {

    /**
     * Private so the class is used only through its static method.
     */
    private FetchResultMapper() {
    }

    public static FetchFailure toFetchFailure(InMobiAdRequestStatus status) {
        RequestFailure failure;
        // A null status code makes this enum switch throw NullPointerException.
        switch (status.getStatusCode()) {
            case NO_FILL:
                failure = RequestFailure.NO_FILL;
                break;
            case NETWORK_UNREACHABLE:
                failure = RequestFailure.NETWORK_ERROR;
                break;
            case REQUEST_TIMED_OUT:
                failure = RequestFailure.TIMEOUT;
                break;
            // A bad request and missing dependencies both count as configuration errors, so the
            // two cannot be told apart afterwards.
            case REQUEST_INVALID:
            case MISSING_REQUIRED_DEPENDENCIES:
                failure = RequestFailure.CONFIGURATION_ERROR;
                break;
            case INTERNAL_ERROR:
                failure = RequestFailure.INTERNAL;
                break;
            case SERVER_ERROR:
                failure = RequestFailure.REMOTE_ERROR;
                break;
            // Any code not listed becomes UNKNOWN instead of failing.
            default:
                failure = RequestFailure.UNKNOWN;
                break;
        }
        return new FetchFailure(failure, status.getMessage());
    }
}
