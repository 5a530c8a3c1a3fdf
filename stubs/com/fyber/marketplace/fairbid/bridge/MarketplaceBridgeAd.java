// Stand-in for the Fyber Marketplace bridge (FairBid <-> DT Exchange): the base type of every ad the bridge loads.
package com.fyber.marketplace.fairbid.bridge;

public interface MarketplaceBridgeAd {
}
