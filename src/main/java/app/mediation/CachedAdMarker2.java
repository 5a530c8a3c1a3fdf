package app.mediation;

/**
 * Marker type with no members of its own. Everything comes from ParameterSource.
 */
public interface CachedAdMarker2 extends ParameterSource {
}
