/*
 * A FairBid NetworkAdapter that keeps only a Network value and reports no content. It declares no
 * ad types, activities, credentials or permissions, returns "0" for both version strings and 0 as
 * the icon, and says it is neither on board nor has credentials. The lifecycle and settings hooks
 * do nothing, and a fetch throws UnsupportedAdTypeException.
 */
package com.velvovik.adapters.dt;

import android.content.Context;

import androidx.annotation.NonNull;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.FetchOptions;
import com.fyber.fairbid.internal.ActivityProvider;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.mediation.Network;
import com.fyber.fairbid.mediation.abstr.NetworkAdapter;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import com.velvovik.mediation.UnsupportedAdTypeException;

public final class DTExchangeNetworkAdapter extends NetworkAdapter {

    public final Network network;

    /**
     * The context and activity provider go to the base NetworkAdapter; only the network is kept
     * here.
     */
    public DTExchangeNetworkAdapter(Network net, Context context, ActivityProvider activityProvider) {
        super(context, activityProvider);
        this.network = net;
    }

    @NotNull
    @Override
    public final List getActivities() {
        return new ArrayList<>();
    }

    @NotNull
    @Override
    public final EnumSet getAllAdTypeCapabilities() {
        // An empty set of Constants.AdType, so no ad type is announced for this network.
        EnumSet noneOf = EnumSet.noneOf(Constants.AdType.class);
        return noneOf;
    }

    @Override
    public final List getCredentialsInfo() {
        return new ArrayList<>();
    }

    @NotNull
    @Override
    public final Network getNetwork() {
        return network;
    }

    @NonNull
    @Override
    public final String getMinimumSupportedVersion() {
        return "0";
    }

    @NotNull
    @Override
    public final String getMarketingVersion() {
        return "0";
    }

    @NotNull
    @Override
    public final List getPermissions() {
        return new ArrayList<>();
    }

    @Override
    public final boolean isOnBoard() {
        return false;
    }

    @Override
    public final boolean areCredentialsAvailable() {
        return false;
    }

    @Override
    public final void setGdprConsent(int state) {}

    @Override
    public final void muteAdsOnStart(boolean state) {}

    @Override
    public final void onInit() {}

    @Override
    public final void onStart() {}

    @NotNull
    @Override
    public final SettableFuture performNetworkFetch(@NotNull FetchOptions fetchOptions) {
        // Every fetch fails at once with UnsupportedAdTypeException carrying a null argument.
        throw new UnsupportedAdTypeException(null);
    }

    @Override
    public final int getIconResource() {
        return 0;
    }
}
