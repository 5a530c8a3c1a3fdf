/*
 * Tags an offer wall request with the OFFER_WALL ad format extra.
 */
package app.mediation;

import adformat.AdFormat;

public final class OfferWallTracker implements RequestModifier {
    @Override
    public final void apply(OfferWallAdRequest adRequest2, AdParams adParams) {
        adRequest2.putExtra(AdFormat.OFFER_WALL, "AD_FORMAT");
    }
}
