/*
 * Holds the app version, which must not be null, together with an SDK version string fixed in the
 * constructor.
 */
package app.mediation;

import kotlin.jvm.internal.Intrinsics;

public final class AppVersionInfo {
    public final String appVersion;
    public final String sdkVersion;

    public AppVersionInfo(String appVersion) {
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        this.appVersion = appVersion;
        this.sdkVersion = "3.43.0";
    }
}
