/*
 * Parameter group whose getParameters returns the map given at construction, the same reference,
 * not a copy.
 */
package app.mediation;

import java.util.Map;

public abstract class MapParameters implements ParameterGroupProvider {
    public final Map<String, ?> map;

    public MapParameters(Map<String, ?> map) {
        this.map = map;
    }

    @Override
    public final Map<String, ?> getParameters() {
        return this.map;
    }
}
