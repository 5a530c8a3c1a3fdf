/*
 * Sets params.config.enabled to true on every apply and ignores the request.
 */
package app.mediation;

public final class IncludeIdsAction implements RequestModifier {

    @Override
    public final void apply(OfferWallAdRequest request, AdParams params) {
        params.config.enabled = true;
    }
}
