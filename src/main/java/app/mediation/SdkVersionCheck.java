/*
 * Holds a message, formatted once at class load with the device's API level, stating that this SDK
 * version is unsupported.
 */
package app.mediation;

import android.os.Build;

import java.util.Locale;

public abstract class SdkVersionCheck {
    public static final String unsupportedSdkMessage = String.format(Locale.ENGLISH, "SDK version %d is not supported, disabling FairBid Ads.", Integer.valueOf(Build.VERSION.SDK_INT));
}
