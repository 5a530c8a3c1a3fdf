/*
 * The shared contract for objects that contribute a raw key-value map, such as RequestInfo.
 */
package app.mediation;

import java.util.Map;

/**
 * Supplies a parameter map. Its contents and mutability depend on the implementation.
 */
public interface ParameterSource {
    Map getParameters();
}
