/*
 * Holds the app and device facts the offer wall needs, reachable through the static instance
 * field. Most fields are plain and set by whoever builds the config. The advertising id and
 * tracking flag are volatile because fetch writes them on one thread while others read them after
 * waiting on the latch. screenInfo is static and stays null until it is measured.
 */
package app.mediation;

import android.content.Context;
import android.view.WindowManager;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.concurrent.CountDownLatch;

/**
 * What the offer wall knows about the app and the device: bundle, version, ids, the window it
 * draws in and, once measured, the screen. The advertising id arrives later, from fetch; readers
 * wait on advertisingIdLatch for it.
 */
public final class AppConfig {
    public static volatile AppConfig instance;
    public static volatile ScreenInfo screenInfo;

    public String bundleName;
    public String appVersion;
    public String androidId;
    public WindowManager windowManager;
    public boolean naturalLandscape;
    public volatile String advertisingId;
    public volatile boolean limitAdTrackingEnabled;
    /**
     * The count is one, so the first countDown from fetch releases every waiter. Later fetch calls
     * repeat the lookup but cannot block readers again.
     */
    public final CountDownLatch advertisingIdLatch = new CountDownLatch(1);

    /**
     * Whether the offer wall runs on this device: it needs Android 4.0 (API 14) or later.
     */
    public static boolean isDeviceSupported() {
        return android.os.Build.VERSION.SDK_INT >= 14;
    }

    /**
     * Reads the advertising id from Google Play services; the latch opens whether or not that
     * works, and advertisingId stays null when it didn't.
     */
    public void fetch(Context context) {
        try {
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
            this.advertisingId = info.getId();
            this.limitAdTrackingEnabled = info.isLimitAdTrackingEnabled();
        } catch (Exception e) {
            // Only the id is cleared on failure; limitAdTrackingEnabled keeps whatever value it
            // had before.
            this.advertisingId = null;
        } finally {
            this.advertisingIdLatch.countDown();
        }
    }

    /**
     * The screen's size in pixels and its density on each axis.
     */
    public static final class ScreenInfo {
        public final int width;
        public final int height;
        public final float densityX;
        public final float densityY;

        public ScreenInfo(int width, int height, float densityX, float densityY) {
            this.width = width;
            this.height = height;
            this.densityX = densityX;
            this.densityY = densityY;
        }
    }
}
