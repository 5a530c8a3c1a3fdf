/*
 * Persists a single crash report to a private preferences file, converting the event's parameters
 * to JSON through NetworkReportUtils.toJsonObject. The key is fixed, so a later report replaces an
 * earlier one that was not cleared.
 */
package app.mediation;

import android.content.Context;
import android.content.SharedPreferences;

import com.fyber.fairbid.internal.Logger;

import org.json.JSONException;

/**
 * Keeps a crash report that could not be sent (no SDK running) in the preferences under "crash",
 * as the JSON of the event's parameters, until an upload clears it.
 */
public final class CrashReportUtils {
    public final SharedPreferences preferences;

    public CrashReportUtils(Context context) {
        this.preferences = context.getSharedPreferences("fairbid_crash_report", Context.MODE_PRIVATE);
    }

    /**
     * Written with commit(), not apply(): the process may be about to end.
     */
    public final void report(AnalyticsEvent event) {
        try {
            this.preferences.edit().putString("crash", NetworkReportUtils.toJsonObject(event.getParameters()).toString()).commit();
        } catch (JSONException e) {
            Logger.error("CrashReportUtils - the crash report could not be stored", e);
        }
    }
}
