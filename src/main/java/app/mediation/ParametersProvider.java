/*
 * Returns one static HashMap shared by all instances; synchronized guards only the return, not
 * later reads or writes of the map.
 */
package app.mediation;

import java.util.HashMap;
import java.util.Map;

public final class ParametersProvider implements ParameterGroupProvider {
    public static final HashMap parameters;

    @Override
    public final synchronized Map getParameters() {
        return parameters;
    }

    static {
        parameters = new HashMap();
    }
}
