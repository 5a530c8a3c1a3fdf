/*
 * Opens a private SharedPreferences file per network, named "fairbid." plus the network's
 * canonical name; mode 0 is Context.MODE_PRIVATE.
 */
package app.mediation;

import android.content.Context;
import android.content.SharedPreferences;

import com.fyber.fairbid.mediation.Network;

public final class NetworkPreferences {
    public final SharedPreferences preferences;

    public NetworkPreferences(Network network, Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("fairbid." + network.getCanonicalName(), 0);
        this.preferences = sharedPreferences;
    }
}
