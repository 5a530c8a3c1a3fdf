package app.mediation;

/**
 * Marker type with no members of its own. Everything comes from ParameterSource.
 */
public interface OfferWallRequestMarker extends ParameterSource {
}
