package app.mediation;

/**
 * Adds no members to ParametersProvider2.
 */
public interface AdEventListener2 extends ParametersProvider2 {
}
