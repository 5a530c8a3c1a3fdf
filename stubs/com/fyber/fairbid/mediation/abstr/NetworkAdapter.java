// Stand-in for FairBid SDK's com.fyber.fairbid.mediation.abstr.NetworkAdapter: the base a network adapter extends (start, fetch, show).
package com.fyber.fairbid.mediation.abstr;

import android.content.Context;

import app.mediation.FetchRequest;

import com.fyber.fairbid.adtransparency.interceptors.AbstractInterceptor;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.common.lifecycle.FetchOptions;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.common.lifecycle.FetchResult;
import com.fyber.fairbid.internal.ActivityProvider;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.mediation.Network;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class NetworkAdapter {
    /** Adapters registered in place of a scanned adapter class, by that class. */
    public static final Map i = new HashMap();

    private static final long DEFAULT_FETCH_TIMEOUT_MS = 10_000L;

    /** How long an auction waits for the adapter to start before it leaves its bid out. */
    private static final long ADAPTER_START_TIMEOUT_SECONDS = 10L;

    public final Context context;
    public final ActivityProvider activityProvider;
    private final SettableFuture<Boolean> adapterStarted = SettableFuture.create();
    private final Map<String, CachedAd> cachedAds = new ConcurrentHashMap<>();
    private boolean initialized;
    /** The ads of this adapter on screen now. */
    private final com.fyber.fairbid.common.lifecycle.c_2 onScreenAdTracker = new com.fyber.fairbid.common.lifecycle.c_2();

    public NetworkAdapter(Context context, ActivityProvider activityProvider) {
        this.context = context;
        this.activityProvider = activityProvider;
    }

    public abstract List getActivities();

    public abstract EnumSet getAllAdTypeCapabilities();

    public abstract List getCredentialsInfo();

    public abstract Network getNetwork();

    public abstract String getMinimumSupportedVersion();

    public abstract String getMarketingVersion();

    public abstract List getPermissions();

    public abstract boolean isOnBoard();

    public abstract boolean areCredentialsAvailable();

    public abstract void setGdprConsent(int state);

    public abstract void muteAdsOnStart(boolean state);

    public abstract void onInit();

    public abstract void onStart();

    public abstract SettableFuture performNetworkFetch(FetchOptions fetchOptions);

    public abstract int getIconResource();

    public String getCanonicalName() {
        return getNetwork().getCanonicalName();
    }

    public String getMarketingName() {
        return getNetwork().getMarketingName();
    }

    public String getMarketingVersionSafely() {
        try {
            return getMarketingVersion();
        } catch (RuntimeException | LinkageError e) {
            return null;
        }
    }

    /** Initializes once and starts the network; the started future completes with the outcome. */
    public void init() {
        if (initialized) {
            return;
        }
        initialized = true;
        try {
            onInit();
            onStart();
            adapterStarted.set(Boolean.TRUE);
        } catch (RuntimeException e) {
            adapterStarted.setException(e);
        }
    }

    public boolean isInitialized() {
        return initialized;
    }

    public SettableFuture<Boolean> getAdapterStarted() {
        return adapterStarted;
    }

    /**
     * A copy of the started future that fails with a timeout when the adapter hasn't started in time (the
     * adapter's own future is left as it is).
     */
    public SettableFuture<Boolean> getTimeoutConstrainedAdapterStartedFuture() {
        java.util.concurrent.ScheduledExecutorService executor = com.fyber.fairbid.common.concurrency.ExecutorPool.getInstance();
        SettableFuture<Boolean> copy = SettableFuture.create();
        adapterStarted.addListener(new com.fyber.fairbid.common.concurrency.ForwardingListener(adapterStarted, copy), executor);
        return com.fyber.fairbid.common.concurrency.FutureUtils.withTimeout(copy, executor, ADAPTER_START_TIMEOUT_SECONDS,
                java.util.concurrent.TimeUnit.SECONDS);
    }

    /** The name this adapter's instances go by in the logs (its marketing name). */
    public String getInstanceNameResource() {
        return getMarketingName();
    }

    /** What an ad on screen keeps this network from fetching; none unless an adapter says so. */
    public FetchConstraintsWhileOnScreen programmaticFetchConstraintsWhileShowing() {
        return FetchConstraintsWhileOnScreen.NONE;
    }

    public com.fyber.fairbid.common.lifecycle.c_2 getOnScreenAdTracker() {
        return onScreenAdTracker;
    }

    /** The test mode's own programmatic instance for this ad type; null when the network has none. */
    public String provideTestModePmnInstanceId(Constants.AdType adType, String instanceId) {
        return null;
    }

    public boolean isFetchSupported(FetchOptions fetchOptions) {
        return getAllAdTypeCapabilities().contains(fetchOptions.getAdType());
    }

    public boolean isAdTransparencyEnabledFor(Constants.AdType adType) {
        return false;
    }

    /** The network's metadata interceptor; null for a network that reports no ad metadata. */
    public AbstractInterceptor getInterceptor() {
        return null;
    }

    public boolean hasTestMode() {
        return false;
    }

    /** Fetches through the network; a loaded ad is kept for show(). */
    public SettableFuture<DisplayableFetchResult> fetchAd(FetchOptions fetchOptions) {
        SettableFuture<DisplayableFetchResult> result = SettableFuture.create();
        SettableFuture<DisplayableFetchResult> fetch = performNetworkFetch(fetchOptions);
        fetch.addListener((SettableFuture.Listener<DisplayableFetchResult>) (value, error) -> {
            if (value != null && value.isSuccess()) {
                cachedAds.put(key(fetchOptions.getAdType(), fetchOptions.getNetworkInstanceId()), value.getCachedAd());
            }
            if (error != null) {
                result.setException(error);
            } else {
                result.set(value);
            }
        }, Runnable::run);
        return result;
    }

    /** Fetches through the network; the request's future gets the fetch result (a loaded ad is kept for show()). */
    public FetchRequest fetch(FetchOptions fetchOptions) {
        SettableFuture<FetchResult> resultFuture = SettableFuture.create();
        fetchAd(fetchOptions).addListener((SettableFuture.Listener<DisplayableFetchResult>) (value, error) -> {
            FetchFailure failure = null;
            if (error != null) {
                failure = new FetchFailure(com.fyber.fairbid.ads.RequestFailure.UNKNOWN, error.getMessage());
            } else if (value != null && !value.isSuccess()) {
                failure = value.getFetchFailure();
            }
            resultFuture.set(new FetchResult(System.currentTimeMillis(), failure));
        }, Runnable::run);
        return new FetchRequest(DEFAULT_FETCH_TIMEOUT_MS, false, resultFuture);
    }

    /** The network's test mode state, when it has one. */
    public kotlin.Pair<String, Boolean> getTestModeInfo() {
        return null;
    }

    /** Turns the network's test mode on or off for this and later starts; a network with no test mode has nothing to turn. */
    public void setTestModePersistently(boolean enabled) {
    }

    /** Shows the ad fetched for this ad type and instance, or reports it not ready. */
    public AdDisplay show(Constants.AdType adType, String instanceId) {
        CachedAd ad = cachedAds.remove(key(adType, instanceId));
        if (ad != null && ad.isAvailable()) {
            return ad.show();
        }
        AdDisplay display = AdDisplay.newBuilder().build();
        display.displayEventStream.sendEvent(DisplayResult.NOT_READY);
        return display;
    }

    /** The engine's form: the show (a PlacementShow) it belongs to comes along; the ad is shown as above. */
    public AdDisplay show(Constants.AdType adType, String instanceId, Object placementShow) {
        return show(adType, instanceId);
    }

    /** Whether an ad fetched for this ad type and instance is there to show. */
    public boolean isReady(Constants.AdType adType, String instanceId) {
        CachedAd ad = cachedAds.get(key(adType, instanceId));
        return ad != null && ad.isAvailable();
    }

    private static String key(Constants.AdType adType, String instanceId) {
        return adType + ":" + instanceId;
    }
}
