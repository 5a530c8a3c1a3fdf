package app.mediation;

import java.util.Map;

/**
 * Supplies a parameter map. Its contents and mutability depend on the implementation.
 */
public interface ParametersProvider2 {
    Map getParameters();
}
