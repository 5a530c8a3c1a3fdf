/*
 * Request modifier that sets the context config's impressionMarked flag and leaves the request
 * itself untouched.
 */
package app.mediation;

public final class AdImpressionMarker implements RequestModifier {

    @Override
    public final void apply(OfferWallAdRequest request, AdParams context) {
        context.config.impressionMarked = true;
    }
}
