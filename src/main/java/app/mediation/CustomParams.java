/*
 * Presents the app's custom show parameters as one nested entry of an event's parameters.
 */
package app.mediation;

import java.util.HashMap;
import java.util.Map;

/**
 * The extra-data section of a show event: the custom parameters the app passed in its show
 * options.
 */
public final class CustomParams implements ParameterSource {
    public final Map<String, String> customParameters;

    public CustomParams(Map<String, String> customParameters) {
        this.customParameters = customParameters;
    }

    @Override
    public final Map getParameters() {
        HashMap<String, Object> extraData = new HashMap<>();
        // Because the map is copied, later changes to the caller's map do not alter a map already
        // returned. A null customParameters makes this copy throw.
        extraData.put("custom_parameters", new HashMap<>(this.customParameters));
        return extraData;
    }
}
