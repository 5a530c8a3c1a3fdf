/*
 * Supplies the app's bundle name and version as a parameter group, read from the shared AppConfig
 * instance and built only once.
 */
package app.mediation;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class AppInfoParamsProvider implements ParameterGroupProvider {

    public HashMap<String, Object> cachedParams;

    @Override
    public final synchronized Map getParameters() {
        // Until the config exists, an empty map is returned and nothing is cached, so a later call
        // still builds the map.
        if (AppConfig.instance == null) {
            return Collections.emptyMap();
        }
        if (this.cachedParams == null) {
            HashMap<String, Object> hashMap = new HashMap<>();
            this.cachedParams = hashMap;
            hashMap.put("app_bundle_name", AppConfig.instance.bundleName);
            this.cachedParams.put("app_version", AppConfig.instance.appVersion);
        }
        return this.cachedParams;
    }
}
