// Stand-in for Google Play Billing's AccountIdentifiers (com.android.billingclient:billing, not served here).
package com.android.billingclient.api;

import java.util.Objects;

public final class AccountIdentifiers {
    private final String obfuscatedAccountId;
    private final String obfuscatedProfileId;

    AccountIdentifiers(String obfuscatedAccountId, String obfuscatedProfileId) {
        this.obfuscatedAccountId = obfuscatedAccountId;
        this.obfuscatedProfileId = obfuscatedProfileId;
    }

    public String getObfuscatedAccountId() {
        return obfuscatedAccountId;
    }

    public String getObfuscatedProfileId() {
        return obfuscatedProfileId;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AccountIdentifiers)) {
            return false;
        }
        AccountIdentifiers other = (AccountIdentifiers) o;
        return Objects.equals(obfuscatedAccountId, other.obfuscatedAccountId)
                && Objects.equals(obfuscatedProfileId, other.obfuscatedProfileId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(obfuscatedAccountId, obfuscatedProfileId);
    }
}
