/*
 * Lazily created, process-wide access to the "FyberPreferences" shared preferences (mode 0,
 * private). Reads the default currency ID stored under a key built from the configured app ID.
 */
package app.mediation;

import android.content.Context;
import android.content.SharedPreferences;

public final class CurrencyPreferences {
    public static CurrencyPreferences instance;
    public final Credentials config;

    public final SharedPreferences prefs;

    public CurrencyPreferences(Context context) {
        this.prefs = context.getSharedPreferences("FyberPreferences", 0);
        this.config = com.fyber.d_2.a().d;
    }

    /**
     * Double-checked creation; only the context from the first call is used, and later contexts
     * are ignored.
     */
    public static CurrencyPreferences getInstance(Context context) {


        if (instance == null) {
            synchronized(CurrencyPreferences.class) {
                if (instance == null) {
                    instance = new CurrencyPreferences(context);
                }
            }

        }

        return instance;
    }

    public final String getDefaultCurrencyId() {
        // Example: appId 123 gives key "DEFAULT_CURRENCY_ID_KEY_123"; a missing key returns "".
        String concatenatedKey = "DEFAULT_CURRENCY_ID_KEY_" + this.config.appId;
        return this.prefs.getString(concatenatedKey, "");
    }

}
