// Stand-in for DT Exchange (Inneractive) SDK: a banner loaded for the Fyber Marketplace bridge, held by its unit controller;
// viewBinding is the layout it is bound into once shown, destroyed is set once it has been torn down.
package inneractive;

import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;
import com.fyber.marketplace.fairbid.bridge.MarketplaceBridgeAd;
import marketplace.BannerAdHolder;

public class InneractiveBannerAd implements MarketplaceBridgeAd, BannerAdHolder {
    public final InneractiveAdViewUnitController adViewController;
    public BannerViewBinding viewBinding;
    public boolean destroyed;

    public InneractiveBannerAd(InneractiveAdViewUnitController adViewController) {
        this.adViewController = adViewController;
    }
}
