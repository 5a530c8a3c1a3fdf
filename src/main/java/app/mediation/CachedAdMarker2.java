package app.mediation;

/**
 * Marker type with no members of its own. Everything comes from CustomParamsProvider.
 */
public interface CachedAdMarker2 extends CustomParamsProvider {
}
