package app.mediation;

import reports.KeyValuePair;
import util.MapFactory;

public final class LgpdFlagParameters extends MapParameters {
    /**
     * One entry, lgpd_flag, holding the boolean.
     */
    public LgpdFlagParameters(boolean isRegulated) {
        super(MapFactory.mapOf(new KeyValuePair("lgpd_flag", isRegulated)));
    }
}
