package app.mediation;

/**
 * Empty implementation of RewardedAdHandle.
 */
public final class NoOpRewardedAd implements RewardedAdHandle {
}
