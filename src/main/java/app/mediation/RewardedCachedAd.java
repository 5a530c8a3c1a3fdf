/*
 * Extends CachedAd without adding members, so it serves only as a separate type.
 */
package app.mediation;

import com.fyber.fairbid.mediation.abstr.CachedAd;

public interface RewardedCachedAd extends CachedAd {}
