/*
 * Supplies screen size and density as string parameters, built once from AppConfig.screenInfo and
 * then reused. An empty map is returned while screenInfo is null. Synchronization keeps two
 * threads from building the cache at the same time.
 */
package app.mediation;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ScreenParamsProvider implements ParameterGroupProvider {
    public HashMap parameterCache;

    @Override
    public synchronized Map getParameters() {
        if (AppConfig.screenInfo == null) {
            return Collections.emptyMap();
        } else {
            HashMap parameterCache = this.parameterCache;
            if (parameterCache == null) {
                // The map is filled only on the first call, so later changes to screenInfo are not
                // seen. A width of 1080 becomes "1080", and a densityX of 2.5 becomes "2.5".
                parameterCache = new HashMap();
                this.parameterCache = parameterCache;
                parameterCache.put("screen_width", Integer.toString(AppConfig.screenInfo.width));
                this.parameterCache.put("screen_height", Integer.toString(AppConfig.screenInfo.height));
                this.parameterCache.put("screen_density_x",
                        Float.toString(AppConfig.screenInfo.densityX));
                this.parameterCache.put("screen_density_y",
                        Float.toString(AppConfig.screenInfo.densityY));
            }

            return parameterCache;
        }
    }
}
