package app.mediation;

import com.fyber.fairbid.ads.offerwall.OfferWallError;
import com.fyber.fairbid.ads.offerwall.ShowOptions;
import com.fyber.fairbid.ads.offerwall.VirtualCurrencyErrorResponse;

/**
 * Reports offer-wall failures to analytics (OfferWallEventReporter).
 */
public interface OfferWallEventListener {
    void reportVcsFailure(long requestStartTime, VirtualCurrencyErrorResponse response);

    void reportShowFailure(long requestStartTime, ShowOptions showOptions, String userId, String requestId, OfferWallError ofwError);
}
