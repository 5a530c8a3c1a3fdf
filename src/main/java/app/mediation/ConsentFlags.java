package app.mediation;

import reports.KeyValuePair;
import util.MapBuilderKt;

public final class ConsentFlags extends MapParameters {
    /**
     * gdprFlag and lgpdFlag are boxed and may be null. The two string flags are plain booleans.
     */
    public ConsentFlags(Boolean gdprFlag, boolean gdprStringFlag, boolean ccpaStringFlag, Boolean lgpdFlag) {
        super(MapBuilderKt.mapOf(new KeyValuePair[] {
            new KeyValuePair("gdpr_flag", gdprFlag),
            new KeyValuePair("gdpr_string_flag", gdprStringFlag),
            new KeyValuePair("ccpa_string_flag", ccpaStringFlag),
            new KeyValuePair("lgpd_flag", lgpdFlag)
        }));
    }
}
