package app.mediation;

/**
 * Marker type with no members of its own. Everything comes from ParametersProvider2.
 */
public interface OfferWallRequestMarker extends ParametersProvider2 {
}
