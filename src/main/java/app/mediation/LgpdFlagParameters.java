/*
 * Request parameters holding a single "lgpd_flag" entry set to whether the user is regulated.
 */
package app.mediation;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class LgpdFlagParameters extends MapParameters {
    public LgpdFlagParameters(boolean isRegulated) {
        super(MapsKt.mapOf(new Pair("lgpd_flag", isRegulated)));
    }
}
