/*
 * Request modifier that ignores the request and sets the flag in the parameters' config to true.
 */
package app.mediation;

public final class SetFlagAction implements RequestModifier {
    @Override // app.mediation.RequestModifier
    public final void apply(OfferWallAdRequest adRequest2, AdParams adParams) {
        adParams.config.flag = true;
    }
}
