/*
 * Supplies a fixed parameter map; getParameters returns the constructor's map itself, so later
 * changes to that map stay visible.
 */
package app.mediation;

import java.util.Map;

public final class CustomParamsHolder implements ParameterGroupProvider {
    public final Map customParams;

    public CustomParamsHolder(Map<String, String> customParams) {
        this.customParams = customParams;
    }

    @Override
    public Map getParameters() {
        Map result = this.customParams;
        return result;
    }
}
