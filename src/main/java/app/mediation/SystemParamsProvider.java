package app.mediation;

/**
 * Adds nothing to ParameterSource.
 */
public interface SystemParamsProvider extends ParameterSource {
}
