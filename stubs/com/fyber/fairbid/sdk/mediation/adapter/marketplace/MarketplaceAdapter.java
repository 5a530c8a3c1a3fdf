// Stand-in for FairBid SDK's com.fyber.fairbid.sdk.mediation.adapter.marketplace.MarketplaceAdapter: the Fyber Marketplace adapter, holding the bridge stand-in;
// this adapter is never started by the app (FairBid is not started), so a fetch reports the network unavailable.
package com.fyber.fairbid.sdk.mediation.adapter.marketplace;

import android.content.Context;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.common.lifecycle.FetchOptions;
import com.fyber.fairbid.internal.ActivityProvider;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.mediation.Network;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import com.fyber.fairbid.mediation.abstr.NetworkAdapter;
import com.fyber.marketplace.fairbid.bridge.MarketplaceBridge;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

/**
 * In this stub the adapter never loads an ad. isOnBoard and areCredentialsAvailable give false,
 * the lifecycle and consent calls do nothing, and every fetch completes at once with an
 * UNAVAILABLE failure. FairBid's adapter instead requests ads from the Fyber Marketplace through
 * its bridge.
 */
public class MarketplaceAdapter extends NetworkAdapter {
    public final MarketplaceBridge marketplaceBridge = new MarketplaceBridge();

    public MarketplaceAdapter(Context context, ActivityProvider activityProvider) {
        super(context, activityProvider);
    }

    @Override
    public List getActivities() {
        return new ArrayList<>();
    }

    @Override
    public EnumSet getAllAdTypeCapabilities() {
        return EnumSet.of(Constants.AdType.BANNER, Constants.AdType.INTERSTITIAL, Constants.AdType.REWARDED);
    }

    @Override
    public List getCredentialsInfo() {
        return Collections.emptyList();
    }

    @Override
    public Network getNetwork() {
        return Network.FYBERMARKETPLACE;
    }

    @Override
    public String getMinimumSupportedVersion() {
        return "0";
    }

    @Override
    public String getMarketingVersion() {
        return "stand-in";
    }

    @Override
    public List getPermissions() {
        return Collections.emptyList();
    }

    @Override
    public boolean isOnBoard() {
        return false;
    }

    @Override
    public boolean areCredentialsAvailable() {
        return false;
    }

    @Override
    public void setGdprConsent(int state) {
    }

    @Override
    public void muteAdsOnStart(boolean state) {
    }

    @Override
    public void onInit() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public SettableFuture performNetworkFetch(FetchOptions fetchOptions) {
        SettableFuture<DisplayableFetchResult> future = SettableFuture.create();
        future.set(new DisplayableFetchResult(new FetchFailure(RequestFailure.UNAVAILABLE, "Fyber Marketplace is not started")));
        return future;
    }

    @Override
    public int getIconResource() {
        return 0;
    }
}
