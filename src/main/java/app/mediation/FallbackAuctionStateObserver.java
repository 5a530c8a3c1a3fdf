/*
 * Guards the fallback auction's AdLoadState, which starts at INITIALIZED. A change is allowed only
 * if the new state is in the current state's nextStates, and a rejected change keeps the old
 * value. On an allowed change it logs the transition. It then removes each registered entry's
 * adapter from the service cache and sets the entry as that adapter's listener.
 */
package app.mediation;

import com.fyber.fairbid.internal.Logger;

import java.util.ArrayList;
import java.util.List;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class FallbackAuctionStateObserver extends ObservableProperty {
    public final ExchangeFallback exchangeFallback;

    public FallbackAuctionStateObserver(ExchangeFallback exchangeFallback2) {
        super(AdLoadState.INITIALIZED);
        this.exchangeFallback = exchangeFallback2;
    }

    @Override
    public final boolean beforeChange(KProperty propertyRef, Object oldValue, Object newValue) {
        AdLoadState nextState = (AdLoadState) newValue;
        AdLoadState currentState = (AdLoadState) oldValue;
        boolean allowed = ArraysKt.contains(currentState.nextStates, nextState);
        if (allowed) {
            Logger.debug("FallbackAuction [" + currentState + "] to [" + nextState + "]");
            // Iterates over a copy of the listeners list, so changes to the list during the loop
            // do not disturb the iteration.
            for (AuctionEntry auctionEntry : (List<AuctionEntry>) CollectionsKt.toList(this.exchangeFallback.listeners)) {
                FallbackAuctionEntry fallbackAuctionEntry = (FallbackAuctionEntry) auctionEntry;
                int ordinal = nextState.ordinal();
                // Only target states with ordinals 0 to 4 trigger cache removal; any other target
                // state skips every entry.
                if (ordinal != 0 && ordinal != 1 && ordinal != 2 && ordinal != 3 && ordinal != 4) {
                    continue;
                }
                MediationAdapter remove = (MediationAdapter) fallbackAuctionEntry.auction.cache.remove(fallbackAuctionEntry.key);
                if (remove != null) {
                    remove.setListener(fallbackAuctionEntry);
                }
            }
        }
        return allowed;
    }
}
