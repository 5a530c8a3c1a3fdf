/*
 * Opens the test suite activity once two checks pass: the activity must be declared in the app,
 * and com.fyber.a_2.f() must return true. If f() returns false, it warns that the SDK must be
 * started first. The launcher also keeps an observed boolean for whether the suite is open.
 */
package app.mediation;

import android.app.Activity;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.internal.Utils;
import com.fyber.fairbid.sdk.testsuite.views.TestSuiteActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import android.widget.Toast;

public final class TestSuiteLauncher {
    
    /**
     * Reflection handle for the testSuiteOpenedState property, described by a boolean getter
     * signature.
     */
    public static final KProperty[] PROPERTIES = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(TestSuiteLauncher.class, "testSuiteOpenedState", "getTestSuiteOpenedState()Z", 0))};
    public final AppVersionInfo appInfo;
    public Function1 adapterConfig;
    public TestSuitePopupHandler listener;
    public final BooleanChangeObserver testSuiteOpenedState;

    public TestSuiteLauncher(AppVersionInfo appInfo) {
        Intrinsics.checkNotNullParameter(appInfo, "appInfo");
        this.appInfo = appInfo;
        // The opened-state observer starts at false and is given this launcher.
        this.testSuiteOpenedState = new BooleanChangeObserver(Boolean.FALSE, this);
    }

    public static void open(Activity activity, PostMediateAction openingMethod) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(openingMethod, "openingMethod");
        // Without the activity declared in the package, the method logs an error and opens
        // nothing.
        if (!Utils.activityExistsInPackage(activity, TestSuiteActivity.class)) {
            Logger.error("You need to add the test activity manifest to your AndroidManifest.xml: <activity android:name=\"com.fairBid.sdk.ads.MediationTestActivity\" />");
            return;
        }
        if (!com.fyber.a_2.f()) {
            Logger.warn("You need to start the SDK before presenting the Test Suite");
            // The toast is posted through runOnUiThread because Android toasts must be shown on
            // the UI thread, and open may be running on another thread.
            activity.runOnUiThread(() -> Toast.makeText(activity, "You need to start the SDK before presenting the Test Suite", Toast.LENGTH_LONG).show());
        } else {
            Intent intent = new Intent(activity, (Class<?>) TestSuiteActivity.class);
            // The chosen opening method reaches the activity as the "opening_method" extra,
            // holding its value field.
            intent.putExtra("opening_method", openingMethod.value);
            activity.startActivity(intent);
        }
    }
}
