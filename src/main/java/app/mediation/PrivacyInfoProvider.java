/*
 * Builds a ConsentFlags snapshot from PrivacyStore: the GDPR and LGPD consent values, plus whether
 * a GDPR consent string and a US privacy string are stored. The last two are presence checks only;
 * their contents are not read.
 */
package app.mediation;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyInfoProvider {
    public final PrivacyStore privacyStore;

    public PrivacyInfoProvider(PrivacyStore privacyStore) {
        Intrinsics.checkNotNull(privacyStore, "privacyStore");
        this.privacyStore = privacyStore;
    }

    public final ConsentFlags getPrivacyInfo() {
        PrivacyStore privacyStore = this.privacyStore;
        Boolean gdprConsent = privacyStore.getGdprConsent();
        Boolean lgpdConsent = privacyStore.getLgpdConsent();
        return new ConsentFlags(gdprConsent, privacyStore.fairBidPreferences.contains("gdpr_consent_string"), privacyStore.defaultPreferences.contains("IABUSPrivacy_String"), lgpdConsent);
    }
}
