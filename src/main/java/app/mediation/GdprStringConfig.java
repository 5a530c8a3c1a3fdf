package app.mediation;

import util.MapFactory;
import reports.KeyValuePair;

public final class GdprStringConfig extends MapParameters {
   public GdprStringConfig(String gdprString) {
      // A single gdpr_string entry; the value is not null-checked here.
      super(MapFactory.mapOf(new KeyValuePair("gdpr_string", gdprString)));
   }
}
