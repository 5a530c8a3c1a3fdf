/*
 * Ogury opt-in video listener for a rewarded ad that adds no behaviour of its own: the
 * fetch-result future and the cached ad are passed straight to OguryListener.
 */
package app.mediation;

import androidx.annotation.NonNull;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import com.ogury.ed.OguryOptinVideoAdListener;

public final class OguryRewardedAdWrapper extends OguryListener implements OguryOptinVideoAdListener {

    /**
     * @param fetchResult Settable {@link SettableFuture} to complete with {@link DisplayableFetchResult} instance
     */
    public OguryRewardedAdWrapper(@NonNull SettableFuture<DisplayableFetchResult> fetchResult,
                                  @NonNull OguryRewardedAd cachedRewardedAd) {
        super(fetchResult, cachedRewardedAd);
    }
}
