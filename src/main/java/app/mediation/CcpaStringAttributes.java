package app.mediation;

import reports.KeyValuePair;
import util.MapFactory;

public final class CcpaStringAttributes extends MapParameters {
    /**
     * Wraps the value as a single entry under the key "ccpa_string".
     */
    public CcpaStringAttributes(String value) {
        super(MapFactory.mapOf(new KeyValuePair("ccpa_string", value)));
    }
}
