package app.mediation;

import com.fyber.fairbid.ads.offerwall.user.ConnectionType;

import java.util.Map;

import user.ConnectionKind;

/**
 * Only three_g and wifi have entries; other ConnectionKind values have no mapping.
 */
public abstract class ConnectionTypeMap {
   public static final Map connectionTypes;

   static {
      connectionTypes = kg.q0_2.f(new jg.i_2[]{new jg.i_2(ConnectionKind.three_g, ConnectionType.CELLULAR), new jg.i_2(ConnectionKind.wifi, ConnectionType.WIFI)});
   }
}
