/*
 * Bundles the test suite's private preferences file with an AppVersionInfo. The SharedPreferences
 * object is fetched once in the constructor and kept. Both arguments must be non-null. Nothing is
 * read or written here.
 */
package app.mediation;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * The test suite popup's own preferences ("was_displayed", "last_fairbid_version") together with
 * the app info whose SDK version is stored beside them.
 */
public final class TestSuitePrefs {
    public final SharedPreferences preferences;
    public final AppVersionInfo appInfo;

    public TestSuitePrefs(Context context, AppVersionInfo appInfo) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appInfo, "appInfo");
        // Mode 0 is Context.MODE_PRIVATE.
        this.preferences = context.getSharedPreferences("com.fyber.fairbid.sdk.testsuite", 0);
        this.appInfo = appInfo;
    }
}
