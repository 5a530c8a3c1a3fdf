/*
 * Reports the current screen orientation as a one-entry "orientation" map, or an empty map before
 * AppConfig exists.
 */
package app.mediation;

import java.util.Collections;
import java.util.Map;

public final class OrientationParameterProvider implements ParameterGroupProvider {
    @Override
    public synchronized Map<String, Object> getParameters() {
        AppConfig appConfig = AppConfig.instance;
        if (appConfig == null) {
            return Collections.emptyMap();
        }
        // Index is rotation 0 to 3 plus 1 for naturally landscape devices; e.g. rotation 1 on a
        // portrait-natural device gives "landscape".
        String[] orientations = {"portrait", "landscape", "portrait", "landscape", "portrait"};
        return Collections.singletonMap("orientation", orientations[appConfig.windowManager.getDefaultDisplay().getRotation() + (appConfig.naturalLandscape ? 1 : 0)]);
    }
}
