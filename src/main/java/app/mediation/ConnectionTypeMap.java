/*
 * Lookup table from the app's ConnectionKind values to the SDK's ConnectionType, built once when
 * the class loads.
 */
package app.mediation;

import com.fyber.fairbid.ads.offerwall.user.ConnectionType;

import java.util.Map;

import user.ConnectionKind;

public abstract class ConnectionTypeMap {
   public static final Map connectionTypes;

   static {
      // Only three_g and wifi are mapped, so get returns null for any other kind.
      connectionTypes = kotlin.collections.MapsKt.mapOf(new kotlin.Pair[]{new kotlin.Pair(ConnectionKind.three_g, ConnectionType.CELLULAR), new kotlin.Pair(ConnectionKind.wifi, ConnectionType.WIFI)});
   }
}
