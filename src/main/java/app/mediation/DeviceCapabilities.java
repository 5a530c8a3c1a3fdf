/*
 * Checks the two location permissions once, at construction, and records which providers may be
 * used and whether a manager is available.
 */
package app.mediation;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import java.util.LinkedList;

/**
 * What the device offers the offer wall requests: its LocationManager and the location providers
 * the app holds a permission for (none without one, and then no manager either).
 */
public final class DeviceCapabilities {
    public final LocationManager locationManager;
    public final LinkedList<String> locationProviders = new LinkedList<>();

    public DeviceCapabilities(Context context) {
        boolean fine = context.checkCallingOrSelfPermission("android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED;
        boolean coarse = context.checkCallingOrSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED;
        // GPS needs fine location, so with coarse alone only the network provider is listed. For
        // example, fine granted gives [gps, network], and coarse only gives [network].
        if (fine) {
            locationProviders.add(LocationManager.GPS_PROVIDER);
        }
        if (fine || coarse) {
            locationProviders.add(LocationManager.NETWORK_PROVIDER);
            // The manager is fetched only when a provider is listed, so a null locationManager
            // always goes with an empty provider list.
            this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        } else {
            this.locationManager = null;
        }
    }
}
