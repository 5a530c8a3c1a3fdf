/*
 * Supplies request parameters: the default time zone ID, captured once at construction, and a
 * timestamp in whole Unix seconds that is refreshed on each getParameters call.
 */
package app.mediation;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

public final class RequestParamsProvider implements ParameterGroupProvider {
    public final HashMap parameters;

    public RequestParamsProvider() {
        HashMap hashMap = new HashMap(2);
        this.parameters = hashMap;
        hashMap.put("timezone_id", TimeZone.getDefault().getID());
    }

    @Override // app.mediation.ParameterGroupProvider
    public final synchronized Map getParameters() {
        // The same map is updated in place and returned each time; integer division truncates, so
        // 12345678 ms becomes "12345".
        this.parameters.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        return this.parameters;
    }
}
