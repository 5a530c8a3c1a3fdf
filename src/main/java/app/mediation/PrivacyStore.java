/*
 * Every getter reads the preferences at call time rather than caching, so a newly stored choice is
 * seen on the next call. The consent getters go through readFlag, and consentValue turns the
 * Boolean they return into the request's integer.
 */
package app.mediation;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Privacy choices the SDK keeps: its own preferences hold the consent flags and the GDPR consent
 * string, the app's default preferences hold the IAB US privacy string. A flag never stored reads
 * as null.
 */
public final class PrivacyStore {
    public final SharedPreferences fairBidPreferences;
    public final SharedPreferences defaultPreferences;

    public PrivacyStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Mode 0 is Context.MODE_PRIVATE.
        this.fairBidPreferences = context.getSharedPreferences("com.fyber.fairbid.sdk", 0);
        this.defaultPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public final Boolean getGdprConsent() {
        return readFlag("gdpr_consent");
    }

    public final Boolean getLgpdConsent() {
        return readFlag("lgpd_consent");
    }

    /** A consent flag as the auction request sends it: -1 not given, 1 granted, 0 refused. */
    public static int consentValue(Boolean consent) {
        if (consent == null) {
            return -1;
        }
        return consent ? 1 : 0;
    }

    private Boolean readFlag(String key) {
        // contains() comes first because getBoolean's false default would make a missing key look
        // like a refusal. For example, with no gdpr_consent stored, getGdprConsent() gives null
        // and consentValue gives -1, not 0.
        if (!this.fairBidPreferences.contains(key)) {
            return null;
        }
        return this.fairBidPreferences.getBoolean(key, false);
    }
}
