/*
 * Parameter provider whose synchronized getParameters always returns an immutable empty map.
 */
package app.mediation;

import java.util.Collections;
import java.util.Map;

public final class EmptyParametersProvider implements ParameterGroupProvider {
    @Override
    public final synchronized Map getParameters() {
        com.fyber.d_2.a().a.getClass();
        return Collections.emptyMap();
    }
}
