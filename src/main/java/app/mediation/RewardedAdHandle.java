package app.mediation;

/**
 * The AppLovin banner's view factory as AppLovinBannerAd keeps it; it declares nothing, and
 * NoOpRewardedAd is the implementation that does nothing.
 */
public interface RewardedAdHandle {
}
