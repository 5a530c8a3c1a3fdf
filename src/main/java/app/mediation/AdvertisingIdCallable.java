/*
 * Fetches the Google Play advertising ID and the limit-ad-tracking flag for the given context.
 * call() returns them as an AdvertisingInfo, or null when the lookup throws. A failure is logged
 * as a warning and its stack trace is printed.
 */
package app.mediation;

import android.content.Context;

import com.fyber.fairbid.internal.Logger;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.concurrent.Callable;

public final class AdvertisingIdCallable implements Callable {
    public final Context context;

    public AdvertisingIdCallable(Context c) {
        this.context = c;
    }

    @Override
    public final Object call() {
        com.google.android.gms.ads.identifier.AdvertisingIdClient.Info advertisingIdInfo;
        AdvertisingInfo advertisingInfo;
        // Stays null and is returned only when the lookup in the try block throws.
        advertisingInfo = null;
        try {
            // Any exception from this lookup, or from reading its fields, is caught below, so
            // call() itself never throws.
            advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
            Logger.debug("Using Google Play Services...");
            return new AdvertisingInfo(advertisingIdInfo.getId(), advertisingIdInfo.isLimitAdTrackingEnabled());
        } catch(Exception e) {
            Logger.warn("It was not possible to access Android's advertising data (AAID & 'limited tracking' info)");
            e.printStackTrace();
        }
        return advertisingInfo;
    }

}
