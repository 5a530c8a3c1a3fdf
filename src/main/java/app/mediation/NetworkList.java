/*
 * Holds the list of relevant networks exactly as passed, without copying it.
 */
package app.mediation;

import androidx.annotation.NonNull;

import java.util.LinkedList;

public final class NetworkList {
    public final LinkedList networks;

    public NetworkList(@NonNull LinkedList relevantNetworks) {
        this.networks = relevantNetworks;
    }

}
