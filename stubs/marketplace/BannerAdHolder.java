// Stand-in for the Fyber Marketplace bridge's banner ad: what a marketplace banner load hands back (the DT Exchange banner is one).
package marketplace;

import com.fyber.marketplace.fairbid.bridge.MarketplaceBridgeAd;

public interface BannerAdHolder extends MarketplaceBridgeAd {
}
