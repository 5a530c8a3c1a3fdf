package app.mediation;

/**
 * Adds no members beyond those of ParameterSource.
 */
public interface AdEventListener extends ParameterSource {
}
