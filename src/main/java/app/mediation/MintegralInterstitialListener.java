/*
 * Turns Mintegral interstitial callbacks into FairBid events. Load success or failure completes
 * the fetch future with either the cached ad or a FetchFailure parsed from the message. Show,
 * click, close and show-error callbacks are sent to the cached ad's AdDisplay. An impression also
 * asks the ad's metadata provider for interstitial metadata for its instance id. Reward, end-card,
 * video-complete and campaign-load callbacks do nothing.
 */
package app.mediation;

import kotlin.jvm.internal.Intrinsics;
import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import com.mbridge.msdk.newinterstitial.out.NewInterstitialListener;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;

public final class MintegralInterstitialListener implements NewInterstitialListener {
    public final MintegralCachedInterstitialAd interstitialAd;
    /**
     * Completed by the load-success or load-failure callback, whichever fires.
     */
    public final SettableFuture<DisplayableFetchResult> fetchResult;

    public MintegralInterstitialListener(MintegralCachedInterstitialAd interstitialAd, SettableFuture<DisplayableFetchResult> fetchResult) {
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        Intrinsics.checkNotNullParameter(fetchResult, "fetchResult");
        this.interstitialAd = interstitialAd;
        this.fetchResult = fetchResult;
    }

    @Override
    public final void onAdClicked(MBridgeIds ids) {
        Logger.debug("MintegralCachedInterstitialAd - onClick() triggered");
        this.interstitialAd.adDisplay.clickEventStream.sendEvent(Boolean.TRUE);
    }

    @Override
    public final void onAdClose(MBridgeIds ids, RewardInfo rewardInfo) {
        Logger.debug("MintegralCachedInterstitialAd - onClose() triggered");
        // Close is signalled by setting closeListener rather than through an event stream.
        this.interstitialAd.adDisplay.closeListener.set(Boolean.TRUE);
    }

    @Override
    public final void onAdCloseWithNIReward(MBridgeIds ids, RewardInfo rewardInfo) {
    }

    @Override
    public final void onEndcardShow(MBridgeIds ids) {
    }

    @Override
    public final void onAdShow(MBridgeIds ids) {
        MintegralCachedInterstitialAd ad = this.interstitialAd;
        Logger.debug("MintegralCachedInterstitialAd - onImpression() triggered");
        // Success is sent before metadata is requested, so it does not depend on the metadata
        // outcome.
        ad.adDisplay.displayEventStream.sendEvent(DisplayResult.SUCCESS);
        Constants.AdType adType = Constants.AdType.INTERSTITIAL;
        MintegralMetadataCallback callback = new MintegralMetadataCallback(ad);
        String instanceId = ad.instanceId;
        ad.metadataProvider.getMetadataForInstance(adType, instanceId, callback);
    }

    @Override
    public final void onResourceLoadFail(MBridgeIds ids, String str) {
        String str2;
        // A null message is logged as an empty string.
        if (str != null) {
            str2 = str;
        } else {
            str2 = "";
        }
        Logger.debug("MintegralCachedInterstitialAd - onFetchError() triggered - " + str2 + ".");
        // The failure type is parsed with null treated as an empty string, while the original
        // message, possibly null, is kept as the failure text.
        this.fetchResult.set(new DisplayableFetchResult(new FetchFailure(MintegralFailures.parseRequestFailure(str != null ? str : ""), str)));
    }

    @Override
    public final void onResourceLoadSuccess(MBridgeIds ids) {
        Logger.debug("MintegralCachedInterstitialAd - onLoad() triggered");
        // On success the future carries the cached ad itself, which makes it the displayable
        // result.
        this.fetchResult.set(new DisplayableFetchResult(this.interstitialAd));
    }

    @Override
    public final void onShowFail(MBridgeIds ids, String str) {
        if (str == null) {
            str = "";
        }
        Logger.debug("MintegralCachedInterstitialAd - onShowError() triggered - " + str + ".");
        // Every show failure becomes INTERNAL_ERROR with RequestFailure.INTERNAL; only the message
        // tells them apart.
        this.interstitialAd.adDisplay.displayEventStream.sendEvent(new DisplayResult(new DisplayResult.Error(DisplayResult.ErrorType.INTERNAL_ERROR,
                str, RequestFailure.INTERNAL)));
    }

    @Override
    public final void onVideoComplete(MBridgeIds ids) {
    }

    @Override
    public final void onLoadCampaignSuccess(MBridgeIds ids) {
    }
}
