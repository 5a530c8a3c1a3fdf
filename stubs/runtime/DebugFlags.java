// Stand-in for FairBid SDK's debug flags and app-info helper (obfuscated class): whether its debug logs are on,
// and the host app's version name.
package runtime;

import android.content.Context;
import android.content.pm.PackageManager;

public final class DebugFlags {
    public static volatile boolean enabled;

    private DebugFlags() {
    }

    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
