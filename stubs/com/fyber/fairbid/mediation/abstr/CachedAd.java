// Stand-in for FairBid SDK's com.fyber.fairbid.mediation.abstr.CachedAd: a loaded network ad ready to show.
package com.fyber.fairbid.mediation.abstr;

import com.fyber.fairbid.common.lifecycle.AdDisplay;

public interface CachedAd {
    boolean isAvailable();

    AdDisplay show();
}
