/*
 * Represents a banner ad event for a placement and carries its show request; kind() always returns
 * 3.
 */
package app.mediation;

import com.fyber.fairbid.internal.Constants;

public final class BannerAd extends AdEventBase {
    public final AdShowRequest showRequest;

    public BannerAd(int placementId, AdShowRequest showRequest) {
        super(Constants.AdType.BANNER, placementId);
        this.showRequest = showRequest;
    }

    @Override
    public final int kind() {
        return 3;
    }
}
