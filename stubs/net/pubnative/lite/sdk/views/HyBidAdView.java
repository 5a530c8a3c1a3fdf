// Stand-in for Verve HyBid (PubNative) SDK: HyBidAdView, the banner view with its size and tracking settings.
package net.pubnative.lite.sdk.views;

import android.content.Context;
import net.pubnative.lite.sdk.models.AdSize;
import net.pubnative.lite.sdk.models.ImpressionTrackingMethod;

public class HyBidAdView extends PNAdView {
    private AdSize adSize = AdSize.SIZE_320x50;
    private ImpressionTrackingMethod trackingMethod = ImpressionTrackingMethod.AD_RENDERED;
    private boolean mediation;
    private String mediationVendor;

    public HyBidAdView(Context context) { super(context); }

    public void setAdSize(AdSize adSize) { this.adSize = adSize; }

    public AdSize getAdSize() { return adSize; }

    /**
     * Kept but never read in this stub; HyBid applies it when counting impressions.
     */
    public void setTrackingMethod(ImpressionTrackingMethod method) { trackingMethod = method; }

    public void setMediation(boolean mediation) { this.mediation = mediation; }

    public void setMediationVendor(String vendor) { mediationVendor = vendor; }
}
