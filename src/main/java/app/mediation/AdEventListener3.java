package app.mediation;

/**
 * Adds nothing to ParametersProvider2.
 */
public interface AdEventListener3 extends ParametersProvider2 {
}
