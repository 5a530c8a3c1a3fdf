/*
 * Single-method hook that adjusts an offer wall request's parameters.
 */
package app.mediation;

public interface RequestModifier {
    void apply(OfferWallAdRequest adRequest2, AdParams adParams);
}
