/*
 * Interstitial listener that just hands its adapter to the superclass.
 */
package app.mediation;

public final class InterstitialAdapterWrapper extends AdapterInterstitialListener {
    public InterstitialAdapterWrapper(AmazonInterstitialAdapter adapter) {
        super(adapter);
    }
}
