/*
 * Map-backed parameter set holding a single entry, gdpr_flag, set to the boxed boolean given.
 */
package app.mediation;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class GdprConsentParams extends MapParameters {
    public GdprConsentParams(boolean gdprFlag) {
        super(MapsKt.mapOf(new Pair("gdpr_flag", Boolean.valueOf(gdprFlag))));
    }
}
