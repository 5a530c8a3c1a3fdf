/*
 * Wraps a CCPA string as a one-entry parameter map keyed "ccpa_string".
 */
package app.mediation;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class CcpaStringAttributes extends MapParameters {
    public CcpaStringAttributes(String value) {
        super(MapsKt.mapOf(new Pair("ccpa_string", value)));
    }
}
