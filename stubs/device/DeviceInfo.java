// Stand-in for FairBid SDK's device helper (obfuscated package): the device key its analytics events carry.
package device;

import android.content.Context;
import android.provider.Settings;

public final class DeviceInfo {
    private DeviceInfo() {
    }

    /** The device's Android id, or null where the system has none. */
    public static String describe(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
