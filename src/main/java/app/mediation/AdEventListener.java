package app.mediation;

/**
 * Adds no members beyond those of CustomParamsProvider.
 */
public interface AdEventListener extends CustomParamsProvider {
}
