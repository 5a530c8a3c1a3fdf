package app.mediation;

/**
 * Adds no members beyond those of ParametersProvider2.
 */
public interface AdEventListener extends ParametersProvider2 {
}
