/*
 * Immutable record of one purchase: state, payload, acknowledgement and auto-renew flags, order
 * id, raw JSON, package name, time, token, signature, sku and optional account identifiers. The
 * constructor rejects a null in any of the seven string fields, while accountIdentifiers may be
 * null. equals and hashCode both cover all twelve fields, so two records built from identical
 * values behave as the same key in maps and sets. toString prints every field.
 */
package billing;

import com.android.billingclient.api.AccountIdentifiers;
import com.mbridge.msdk.c.g_2;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseInfo {

    public final int purchaseState;
    public final String developerPayload;
    public final boolean isAcknowledged;
    public final boolean isAutoRenewing;
    public final String orderId;
    public final String originalJson;
    public final String packageName;
    public final long purchaseTime;
    public final String purchaseToken;
    public final String signature;
    public final String sku;
    public final AccountIdentifiers accountIdentifiers;

    public PurchaseInfo(
        int purchaseState,
        String developerPayload,
        boolean isAcknowledged,
        boolean isAutoRenewing,
        String orderId,
        String originalJson,
        String packageName,
        long purchaseTime,
        String purchaseToken,
        String signature,
        String sku,
        AccountIdentifiers accountIdentifiers) {
        // All seven checks run before any field is assigned, so a null argument throws before the
        // object is filled in and no reference to it escapes.
        Intrinsics.checkNotNullParameter(developerPayload, "developerPayload");
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(originalJson, "originalJson");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(purchaseToken, "purchaseToken");
        Intrinsics.checkNotNullParameter(signature, "signature");
        Intrinsics.checkNotNullParameter(sku, "sku");

        this.purchaseState = purchaseState;
        this.developerPayload = developerPayload;
        this.isAcknowledged = isAcknowledged;
        this.isAutoRenewing = isAutoRenewing;
        this.orderId = orderId;
        this.originalJson = originalJson;
        this.packageName = packageName;
        this.purchaseTime = purchaseTime;
        this.purchaseToken = purchaseToken;
        this.signature = signature;
        this.sku = sku;
        this.accountIdentifiers = accountIdentifiers;
    }

    @Override
    public final int hashCode() {
        int result = g_2.d(this.developerPayload, this.purchaseState * 31, 31);
        // Each boolean contributes 1 for true and 0 for false before the next multiplication by
        // 31.
        int result2 = (result + (this.isAcknowledged ? 1 : 0)) * 31;
        int result3 = (result2 + (this.isAutoRenewing ? 1 : 0)) * 31;
        int result4 = g_2.d(this.packageName, g_2.d(this.originalJson, g_2.d(this.orderId, result3, 31), 31), 31);
        long j = this.purchaseTime;
        // purchaseTime is folded to an int by XOR of its high and low 32 bits, as Long.hashCode
        // does. For 2^32 + 5, the high half is 1, 5 ^ 1 = 4, and the contribution is 4.
        int result5 = g_2.d(this.purchaseToken, (result4 + (int) (j ^ (j >>> 32))) * 31, 31);
        int result6 = g_2.d(this.sku, g_2.d(this.signature, result5, 31), 31);
        AccountIdentifiers accountIdentifiers = this.accountIdentifiers;
        // accountIdentifiers is the only nullable field and adds 0 when absent. It is added last,
        // with no further multiplication.
        return result6 + (accountIdentifiers == null ? 0 : accountIdentifiers.hashCode());
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PurchaseInfo)) {
            return false;
        }
        PurchaseInfo other = (PurchaseInfo) o;
        // Primitive fields are compared with == and reference fields null-safely with equals. The
        // checks stop at the first field that differs.
        if (this.purchaseState != other.purchaseState) {
            return false;
        }
        if (!Intrinsics.areEqual(this.developerPayload, other.developerPayload)) {
            return false;
        }
        if (this.isAcknowledged != other.isAcknowledged) {
            return false;
        }
        if (this.isAutoRenewing != other.isAutoRenewing) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderId, other.orderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalJson, other.originalJson)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.packageName, other.packageName)) {
            return false;
        }
        if (this.purchaseTime != other.purchaseTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.purchaseToken, other.purchaseToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signature, other.signature)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sku, other.sku)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountIdentifiers, other.accountIdentifiers)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // Includes every field verbatim, including the raw JSON, token and signature, so the whole
        // purchase appears wherever this string is logged.
        return "PurchaseInfo(purchaseState=" + this.purchaseState + ", developerPayload=" + this.developerPayload + ", isAcknowledged=" + this.isAcknowledged + ", isAutoRenewing=" + this.isAutoRenewing + ", orderId=" + this.orderId + ", originalJson=" + this.originalJson + ", packageName=" + this.packageName + ", purchaseTime=" + this.purchaseTime + ", purchaseToken=" + this.purchaseToken + ", signature=" + this.signature + ", sku=" + this.sku + ", accountIdentifiers=" + this.accountIdentifiers + ")";
    }
}
