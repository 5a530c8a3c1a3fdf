/*
 * MapParameters with a single entry mapping "gdpr_string" to the given string.
 */
package app.mediation;

import kotlin.collections.MapsKt;
import kotlin.Pair;

public final class GdprStringConfig extends MapParameters {
   public GdprStringConfig(String gdprString) {
      super(MapsKt.mapOf(new Pair("gdpr_string", gdprString)));
   }
}
