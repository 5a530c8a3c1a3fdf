package app.mediation;

import reports.KeyValuePair;
import util.MapFactory;

public final class GdprConsentParams extends MapParameters {
    public GdprConsentParams(boolean gdprFlag) {
        // A single parameter, for example {gdpr_flag=true}.
        super(MapFactory.create(new KeyValuePair("gdpr_flag", Boolean.valueOf(gdprFlag))));
    }
}
