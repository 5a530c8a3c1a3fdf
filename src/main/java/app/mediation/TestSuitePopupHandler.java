/*
 * On a message, decides whether to show the test suite popup and, if so, builds it for the
 * activity's UI thread. The decision uses the count of failing networks in the mediation analysis,
 * whether plugin info is present, and a "was_displayed" flag read from the test suite preferences.
 * All three dialog buttons share one click handler built with those preferences. On every path the
 * handler then registers itself as the owner's listener and returns false.
 */
package app.mediation;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import kotlin.jvm.internal.Intrinsics;

import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.config.MediationConfig;
import com.fyber.fairbid.sdk.R;

public final class TestSuitePopupHandler implements Handler.Callback {
   public final TestSuiteLauncher owner;
   public final Activity activity;
   public final MediationConfig config;

   public TestSuitePopupHandler(TestSuiteLauncher owner, Activity activity, MediationConfig config) {
      super();
      this.owner = owner;
      this.activity = activity;
      this.config = config;
   }

   @Override
   public final boolean handleMessage(Message msg) {
      Intrinsics.checkNotNullParameter(msg, "msg");
      TestSuiteLauncher owner = this.owner;
      owner.getClass();
      NetworkList mediationAnalysis = com.fyber.fairbid.internal.e_2.a.b().getMediationAnalysis();
      // A null analysis only logs a warning; the code after the else block still runs.
      if (mediationAnalysis == null) {
         Logger.warn("TestSuiteUtils - unable to show the popup dialog: mediation analysis is null");
      } else {
         int networksWithErrors = TestSuiteStatusViews.countFailedNetworks(mediationAnalysis);
         String pluginInfo = com.fyber.a_2.e();
         // True only for non-empty plugin info. A null or empty value makes it false, and each "^
         // true" below is its negation.
         boolean noAppTokenIssues = pluginInfo != null && pluginInfo.length() != 0;
         Activity activity = this.activity;
         Context appContext = activity.getApplicationContext();
         Intrinsics.checkNotNullExpressionValue(appContext, "activity.applicationContext");
         AppVersionInfo appInfo = owner.appInfo;
         TestSuitePrefs prefs = new TestSuitePrefs(appContext, appInfo);
         DialogClickHandler clickHandler = new DialogClickHandler(0, owner, activity, prefs);
         boolean showPopup = false;
         // Only shown for debuggable apps (ApplicationInfo.FLAG_DEBUGGABLE) that have not shown it before
         if (this.config.isTestSuitePopupEnabled() && (networksWithErrors > 0 || noAppTokenIssues ^ true)
            && !prefs.preferences.getBoolean("was_displayed", false)
            && ((activity.getApplicationInfo().flags & 2) != 0 ? true : false)) {
            showPopup = true;
         }

         if (showPopup) {
            String title = "";
            // Missing plugin info puts the plugin-issues text plus a blank line at the start of
            // the message.
            if (noAppTokenIssues ^ true) {
               String pluginIssues = activity.getString(R.string.fb_ts_plugin_issues_found);
               title = pluginIssues + "\n\n";
            }

            String message;
            // For example, 2 failing out of 5 networks formats the summary with 2 and 5, in that
            // order, and appends it after any plugin text.
            if (networksWithErrors > 0) {
               StringBuilder sb = new StringBuilder(title);
               message = activity.getString(
                  R.string.fb_ts_popup_summary_mediation_issues_found,
                  Integer.valueOf(networksWithErrors),
                  Integer.valueOf(mediationAnalysis.networks.size())
               );
               message = sb.append(message).toString();
            } else {
               // Reached only when plugin info is missing, so the message is not empty here.
               message = title;
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(activity)
               .setTitle(R.string.fb_ts_popup_title)
               .setMessage(message)
               .setPositiveButton(R.string.fb_ts_popup_button_test_suite, clickHandler)
               .setNeutralButton(R.string.fb_ts_popup_button_dismiss_forever, clickHandler)
               .setNegativeButton(R.string.fb_ts_popup_button_dismiss, clickHandler);
            // Only the configured builder is passed on; the UI-thread runnable receives it, so
            // this method does no dialog work off the UI thread itself.
            activity.runOnUiThread(new com.facebook.login.MediationOwnerRunnable(builder, 5));
         }
      }

      // Runs on every path, including a null analysis and a skipped popup.
      owner.listener = this;
      // Returning false lets the Handler also run its own handleMessage for this message.
      return false;
   }
}
