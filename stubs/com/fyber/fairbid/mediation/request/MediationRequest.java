// Stand-in for FairBid SDK's com.fyber.fairbid.mediation.request.MediationRequest: one request for an ad of a placement.
package com.fyber.fairbid.mediation.request;

import com.fyber.fairbid.ads.banner.internal.InternalBannerOptions;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.internal.Constants;

import java.util.UUID;

public class MediationRequest {
    public final Constants.AdType adType;
    public final int placementId;
    public final String requestId;
    public boolean isRefresh;
    public boolean isTestSuiteRequest;
    private final long timeStartedAt;
    private boolean autoRequest;
    private boolean cancelled;
    private boolean fastFirstRequest;
    private boolean impressionStoreUpdated;
    private final SettableFuture<Boolean> impressionStoreUpdatedFuture = SettableFuture.create();
    private int adUnitId = -1;
    private int bannerRefreshInterval;
    private int bannerRefreshLimit;
    private String mediationSessionId;
    private InternalBannerOptions internalBannerOptions;

    public MediationRequest(Constants.AdType adType, int placementId) {
        this.adType = adType;
        this.placementId = placementId;
        this.requestId = UUID.randomUUID().toString();
        this.timeStartedAt = System.currentTimeMillis();
    }

    /** A new request for the same placement (a retry or refresh). */
    public MediationRequest(MediationRequest other) {
        this(other.adType, other.placementId);
        this.autoRequest = other.autoRequest;
        this.isTestSuiteRequest = other.isTestSuiteRequest;
        this.mediationSessionId = other.mediationSessionId;
        this.internalBannerOptions = other.internalBannerOptions;
        this.bannerRefreshInterval = other.bannerRefreshInterval;
        this.bannerRefreshLimit = other.bannerRefreshLimit;
        this.adUnitId = other.adUnitId;
    }

    public Constants.AdType getAdType() {
        return adType;
    }

    public int getPlacementId() {
        return placementId;
    }

    public String getRequestId() {
        return requestId;
    }

    public long getTimeStartedAt() {
        return timeStartedAt;
    }

    public int getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(int adUnitId) {
        this.adUnitId = adUnitId;
    }

    public boolean isAutoRequest() {
        return autoRequest;
    }

    public void setAutoRequest() {
        this.autoRequest = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public boolean isFastFirstRequest() {
        return fastFirstRequest;
    }

    public void setFastFirstRequest(boolean fastFirstRequest) {
        this.fastFirstRequest = fastFirstRequest;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh() {
        this.isRefresh = true;
    }

    public boolean isTestSuiteRequest() {
        return isTestSuiteRequest;
    }

    public void setTestSuiteRequest() {
        this.isTestSuiteRequest = true;
    }

    public boolean isImpressionStoreUpdated() {
        return impressionStoreUpdated;
    }

    public void setImpressionStoreUpdated(boolean impressionStoreUpdated) {
        this.impressionStoreUpdated = impressionStoreUpdated;
        this.impressionStoreUpdatedFuture.set(impressionStoreUpdated);
    }

    /** The listener hears whether the impression was stored, once the store has been updated. */
    public void addImpressionStoreUpdatedListener(SettableFuture.Listener<Boolean> listener, java.util.concurrent.Executor executor) {
        impressionStoreUpdatedFuture.addListener(listener, executor);
    }

    public int getBannerRefreshInterval() {
        return bannerRefreshInterval;
    }

    public void setBannerRefreshInterval(int bannerRefreshInterval) {
        this.bannerRefreshInterval = bannerRefreshInterval;
    }

    public int getBannerRefreshLimit() {
        return bannerRefreshLimit;
    }

    public void setBannerRefreshLimit(int bannerRefreshLimit) {
        this.bannerRefreshLimit = bannerRefreshLimit;
    }

    public String getMediationSessionId() {
        return mediationSessionId;
    }

    public void setMediationSessionId(String mediationSessionId) {
        this.mediationSessionId = mediationSessionId;
    }

    public InternalBannerOptions getInternalBannerOptions() {
        return internalBannerOptions;
    }

    public void setInternalBannerOptions(InternalBannerOptions internalBannerOptions) {
        this.internalBannerOptions = internalBannerOptions;
    }

    private java.util.concurrent.ScheduledExecutorService executorService;

    /** The executor the request's callbacks run on. */
    public void setExecutorService(java.util.concurrent.ScheduledExecutorService executorService) {
        this.executorService = executorService;
    }
}
