package app.mediation;

import com.amazon.device.ads.DTBAdInterstitialListener;

public abstract class AdapterInterstitialListener implements DTBAdInterstitialListener {

    public AdapterInterstitialListener(AmazonInterstitialAd adapter) {

        // The adapter is only checked here and never stored.
        yd.f_2.T(adapter, "adAdapter");

    }

}
