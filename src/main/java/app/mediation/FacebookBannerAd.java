package app.mediation;

/**
 * The Meta Audience Network banner that FacebookBannerListener is made for; the listener only null-checks it.
 */
public final class FacebookBannerAd {
}
