package app.mediation;

/**
 * The Meta Audience Network interstitial that FacebookInterstitialListener is made for; the listener only null-checks it.
 */
public final class FacebookInterstitialAd {
}
