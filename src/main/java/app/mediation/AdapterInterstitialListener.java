/*
 * Abstract base for an Amazon interstitial listener. Its constructor only rejects a null adapter
 * and keeps no reference to it.
 */
package app.mediation;

import com.amazon.device.ads.DTBAdInterstitialListener;

public abstract class AdapterInterstitialListener implements DTBAdInterstitialListener {

    public AdapterInterstitialListener(AmazonInterstitialAd adapter) {

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "adAdapter");

    }

}
