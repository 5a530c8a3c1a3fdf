/*
 * Immutable key pairing an ad type with a network placement id, with equality and hashing suited
 * to hash-based lookups.
 */
package app.mediation;

import com.fyber.fairbid.internal.Constants;

public final class CacheKey {
    public final Constants.AdType adType;
    public final String placementId;

    public CacheKey(Constants.AdType adType, String placementId) {
        this.adType = adType;
        this.placementId = placementId;
    }

    /**
     * Keys are equal when their ad types are the same constant and their placement ids are equal
     * strings; (type A, "p1") equals another (type A, "p1") but not (type B, "p1").
     */
    @Override
    public final boolean equals(Object obj) {
        boolean sameType;
        if (this == obj) {
            return true;
        }
        if (obj instanceof CacheKey) {
            CacheKey cacheKey = (CacheKey) obj;
            if (this.adType == cacheKey.adType) {
                sameType = true;
            } else {
                sameType = false;
            }
            if (sameType && this.placementId.equals(cacheKey.placementId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines both fields with the usual 31 multiplier, consistent with equals.
        return (this.adType.hashCode() * 31) + this.placementId.hashCode();
    }

    @Override
    public final String toString() {
        // The labels read FetchCacheKey and tpnPlacementId, not the class and field names.
        StringBuilder builder = new StringBuilder("FetchCacheKey{adType=");
        builder.append(this.adType);
        builder.append(", tpnPlacementId='");
        return builder.append(this.placementId).append("'}").toString();
    }
}
