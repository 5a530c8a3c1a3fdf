/*
 * Builds an empty holder whose constructor ignores its marker argument and keeps no state.
 */
package app.ads;

/**
 * AdsManager's companion: it holds nothing; AdsManager creates it once when the class loads.
 */
public final class AdsManagerCompanion {
    public AdsManagerCompanion(Object marker) {
    }
}
