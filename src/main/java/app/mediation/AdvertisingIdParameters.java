/*
 * Produces a lazily built, cached map of device-identifier request parameters taken from
 * AppConfig.instance, waiting briefly for the advertising ID to be resolved; the method is
 * synchronized, so concurrent first calls build the map only once.
 */
package app.mediation;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import android.text.TextUtils;

public final class AdvertisingIdParameters implements ParameterGroupProvider {

    public HashMap parameters;

    public AdvertisingIdParameters() {
    }

    @Override
    public final synchronized Map getParameters() {
        // With no AppConfig yet, an empty map is returned and nothing is cached, so a later call
        // can still build the real map.
        if (AppConfig.instance == null) {
            return Collections.emptyMap();
        }
        if (this.parameters == null) {
            this.parameters = new HashMap();
            AppConfig config = AppConfig.instance;
            // wait up to 5 seconds for the advertising id to be resolved
            try {
                // The timeout bounds the wait; on timeout or interrupt the method continues with
                // whatever advertisingId holds at that moment.
                config.advertisingIdLatch.await(5L, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
            }
            String advertisingId = config.advertisingId;
            // A null or empty advertising ID sends the Android ID instead and a null tracking
            // flag; otherwise the limit-ad-tracking flag is sent as "true" or "false".
            if (TextUtils.isEmpty(advertisingId)) {
                this.parameters.put("android_id", AppConfig.instance.androidId);
                this.parameters.put("google_ad_id_limited_tracking_enabled", null);
            } else {
                AppConfig currentConfig = AppConfig.instance;
                try {
                    currentConfig.advertisingIdLatch.await(5L, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                }
                this.parameters.put("google_ad_id_limited_tracking_enabled", Boolean.toString(currentConfig.limitAdTrackingEnabled));
            }
            this.parameters.put("google_ad_id", advertisingId);
        }
        return this.parameters;
    }
}
