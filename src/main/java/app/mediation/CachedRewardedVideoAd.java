package app.mediation;

/**
 * The Meta Audience Network rewarded video that FacebookRewardedListener is made for; the listener only null-checks it.
 */
public final class CachedRewardedVideoAd {
}
