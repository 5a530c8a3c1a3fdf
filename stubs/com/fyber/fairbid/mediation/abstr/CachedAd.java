// Stand-in for FairBid SDK's com.fyber.fairbid.mediation.abstr.CachedAd: a loaded network ad ready to show, with the
// callbacks the network's listener forwards to it (no-ops unless the ad overrides them).
package com.fyber.fairbid.mediation.abstr;

import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.google.android.gms.ads.AdError;

public interface CachedAd {
    boolean isAvailable();

    AdDisplay show();

    default String getLogTag() {
        return getClass().getSimpleName();
    }

    default void onClick() {
    }


    default void onClose() {
    }


    default void onImpression() {
    }


    default void onBillableImpression() {
    }

    default void onShowError(AdError adError) {
    }

}
