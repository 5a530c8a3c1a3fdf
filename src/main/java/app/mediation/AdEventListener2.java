package app.mediation;

/**
 * Adds no members to ParameterSource.
 */
public interface AdEventListener2 extends ParameterSource {
}
