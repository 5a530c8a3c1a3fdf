/*
 * Redeclares ParameterSource's raw getParameters() unchanged, so one method satisfies both
 * interfaces.
 */
package app.mediation;

import java.util.Map;

/**
 * Supplies a parameter map; the key and value types are unchecked.
 */
public interface ParameterGroupProvider extends ParameterSource {
    Map getParameters();
}
