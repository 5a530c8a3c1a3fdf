/*
 * Packs four privacy flags into MapParameters under fixed keys. The GDPR and LGPD flags are boxed
 * Booleans and may be null, while the two string flags are plain booleans.
 */
package app.mediation;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ConsentFlags extends MapParameters {
    public ConsentFlags(Boolean gdprFlag, boolean gdprStringFlag, boolean ccpaStringFlag, Boolean lgpdFlag) {
        super(MapsKt.mapOf(new Pair[] {
            new Pair("gdpr_flag", gdprFlag),
            new Pair("gdpr_string_flag", gdprStringFlag),
            new Pair("ccpa_string_flag", ccpaStringFlag),
            new Pair("lgpd_flag", lgpdFlag)
        }));
    }
}
