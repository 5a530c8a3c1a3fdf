/*
 * Gives a single session_id parameter: a random UUID fixed when the instance is built and returned
 * unchanged on every call.
 */
package app.mediation;

import java.util.Collections;
import java.util.Map;
import java.util.UUID;

public final class SessionParamsProvider implements ParameterGroupProvider {

    public final Map sessionParams = Collections.singletonMap("session_id", UUID.randomUUID().toString());

    @Override
    public final synchronized Map getParameters() {
        return this.sessionParams;
    }

}
