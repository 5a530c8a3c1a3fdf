package app.mediation;

/**
 * Empty marker interface with no methods.
 */
public interface MarkerInterface {
}
