/*
 * Base class for one ad network's agent. Each agent loads one placement, tracks whether its ad is
 * ready, and relays network events to the controller and listeners that own it. initManager
 * attaches the agent to an AdController. beginRequest then calls the subclass's requestAd. The
 * adapter later reports through onAdLoaded or onAdFailedToLoad, which schedule
 * AgentCallbackRunnable or AgentFailureRunnable through AdTaskRunner. Load outcomes end in
 * onRequestSuccess, onRequestFailed or onRequestTimeout; each tells the manager the request
 * finished and then informs loadListener. After a load, show-time events go to contentListener.
 * The callback region at the end maps each network's own callback names onto these shared
 * handlers.
 */
package com.velvovik.mediation

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.applovin.sdk.AppLovinAd
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem
import com.velvovik.internal.ListenerDelegate
import com.velvovik.internal.content.AdCallbackRunnable
import com.velvovik.internal.content.AdContentBase
import com.velvovik.internal.impl.UnknownNetworkWrapper
import com.velvovik.internal.mediation.AgentLoadListener
import com.velvovik.internal.mediation.MediationInfo
import com.velvovik.internal.mediation.AdController
import com.velvovik.internal.services.SdkServices
import com.velvovik.sdk.base.AdTaskRunner
import com.velvovik.sdk.nativead.NativeAdBase
import com.fyber.inneractive.sdk.external.InneractiveAdSpot
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.model.Placement
import com.mbridge.msdk.out.Campaign
import com.mbridge.msdk.out.MBridgeIds
import com.mbridge.msdk.out.RewardInfo
import com.unity3d.services.banners.BannerView
import targeting.AdTargetingHolder
import com.velvovik.internal.getNetworkTimeout

abstract class MediationAgent(placementId: String) :
    AdNetworkInfo(placementId, MediationInfo()), MediationListener {

    /**
     * Holds -1 after a successful load and the last failure code otherwise; isAdCached needs -1
     * here, so any other value marks the ad as not ready.
     */
    internal var errorCode = 0

    var isWaitForPayments = false
    var isShowWithoutNetwork = true
    /**
     * -1.0 means no price is known; initManager replaces it only with a value above -0.1.
     */
    final override var cpm = -1.0

    internal var contentListener: AdContentBase? by ListenerDelegate<AdContentBase?>(null)
    internal var loadListener: AgentLoadListener? by ListenerDelegate<AgentLoadListener?>(null)

    abstract fun requestAd()

    abstract fun showAd(activity: Activity)

    open fun disposeAd() {
        // Only the loaded marker is cleared, so a failure code recorded by onRequestFailed
        // survives disposal.
        if (errorCode == -1) {
            errorCode = 0
        }
        creativeIdentifier = null
        log("Disposed", true)
    }

    internal open fun initManager(
        manager: AdController,
        lastCPM: Double,
        netInfo: MediationInfo
    ) {
        error = ""
        this.manager = manager
        networkInfo = netInfo

        // -1.0 and the footer value -0.1 both fail this test and leave cpm unchanged; for example,
        // lastCPM 0.0 is adopted but -0.1 is not.
        if (lastCPM > -0.1) {
            cpm = lastCPM
        }
    }

    open fun onRequestMainThread() {}

    open fun onDestroyMainThread(obj: Any) {}

    /**
     * The superclass request setup runs before the subclass starts its network request.
     */
    final override fun beginRequest() {
        super.beginRequest()
        requestAd()
    }

    fun requestMainThread() {
        AdTaskRunner.runOnMain(AgentCallbackRunnable(this, 11, null))
    }

    fun destroyMainThread(obj: Any?) {
        // A null object schedules nothing; otherwise the runnable runs on the main thread after 15
        // ms, and a scheduling failure is only logged as a warning.
        if (obj != null) {
            try {
                AdTaskRunner.runOnMainDelayed(
                    15L,
                    AgentCallbackRunnable(this, 22, obj)
                )
            } catch (e: Throwable) {
                warning(e.toString())
            }
        }
    }

    fun setFooterECPM() {
        cpm = -0.1
        priceAccuracy = 2
    }

    internal fun onRequestFailed(message: String, code: Int, delay: Int) {
        log("Failed to load: $message [$lastResponseTime ms]", true)

        errorCode = code
        // Some failure codes override the caller's retry delay: code 2 becomes 10000 and codes 6
        // and 1004 become 360000, so onRequestFailed("x", 6, 5000) stores 360000.
        val delay2 = when (code) {
            2 -> 10000
            6, 1004 -> 360000
            else -> delay
        }

        setErrorDelay(message, delay2)

        // The manager is told the request finished before any content or listener is notified.
        manager?.onRequestFinished(this)

        val contentWrapper = contentListener

        // Banner agents keep a bound ad and notify loadListener. Other agents with content report
        // a show failure and return early, so loadListener is not called. Agents with no content
        // are disposed and then notify loadListener.
        if (this is BannerAdAgent) {
            if (contentWrapper == null) {
                safeDisposeAd()
            }
        } else if (contentWrapper != null) {
            contentWrapper.onShowFailed(this, message)
            return
        } else {
            safeDisposeAd()
        }

        loadListener?.onRequestFailedListener(this)
    }

    fun onRequestSuccess() {
        log("Loaded [$lastResponseTime ms]")
        errorCode = -1
        error = ""
        // The state is reset so isAdCached can pass, and the timeout is reloaded from the
        // targeting settings for the next request.
        statusCode = 0
        timeout = AdTargetingHolder.settings.getNetworkTimeout()
        loadStartTime = 0

        // isAdCached is open, so a subclass can still report that nothing is cached; that case is
        // turned into failure 1001 with the default delay.
        if (!isAdCached)
            onRequestFailed(
                "Loaded but not cached",
                1001,
                -1
            )
        else {
            manager?.onRequestFinished(this)

            loadListener?.onRequestSucceeded(this)
        }
    }

    internal final override fun onRequestTimeout() {
        // statusCode 4 makes isAdCached false; no dispose happens and contentListener is not
        // notified on a timeout.
        statusCode = 4
        log("Load timeout", true)
        manager?.onRequestFinished(this)
        loadListener?.onRequestFailedListener(this)
    }

    override val isAdCached: Boolean
        get() = errorCode == -1 && statusCode == 0

    internal fun safeDisposeAd() {
        try {
            disposeAd()
        } catch (e: Throwable) {
            warning("Dispose error: $e")
        }
    }

    open fun onAdLoaded() {
        AdTaskRunner.post(AgentCallbackRunnable(this, 0, null))
    }

    fun onAdFailedToLoad(code: Int) {
        onAdFailedToLoad(null, code, -1)
    }

    /**
     * A delay of exactly 0 runs the failure handling immediately. Any other delay, including the
     * default -1, posts it through AdTaskRunner.
     */
    open fun onAdFailedToLoad(message: String?, code: Int, delay: Int = -1) {
        val r = AgentFailureRunnable(code, delay, 0, this, message)

        if (delay == 0) {
            AdTaskRunner.runImmediately(r)
        } else {
            AdTaskRunner.post(r)
        }
    }

    open fun onAdClosed() {
        // Close handling is posted with a 200 ms delay instead of running inline.
        AdTaskRunner.postDelayed(200, AgentCallbackRunnable(this, 4, null))
    }

    open fun onAdShown() {
        contentListener?.onShown(this)
    }

    open fun onAdShownNotPaid() {
        // The flag is set before the listener hears of the impression, so the listener sees it
        // already set.
        isWaitForPayments = true
        contentListener?.onShown(this)
    }

    fun onAdClicked() {
        // With no bound content, a click is neither logged nor tracked.
        val content = contentListener ?: return
        log("Click")
        content.trackEvent(this, "Click")
        AdCallbackRunnable(content.callback).schedule(0, Unit)
    }

    fun onAdNotReadyToShow() {
        showFailed("Ad not ready")
    }

    open fun showFailed(error: String) {
        AdTaskRunner.post(
            AgentCallbackRunnable(this, 12, error)
        )
    }

    fun onAdCompleted() {
        val content = contentListener ?: return
        // Bit 4 is ORed in, so other flags on the content are kept.
        content.flags = content.flags or 4
    }

    fun onAdRevenuePaid() {
        val content = contentListener ?: return
        content.recordCpmImpression(this)
    }

    fun onAdRevenuePaid(revenue: Double, precision: Int) {
        // Revenue is per impression and cpm is per thousand: revenue 0.002 becomes 2.0, which logs
        // a change when cpm is 3.0.
        if (revenue * 1000.0 < cpm) log("Revenue is changed")
        if (revenue > 0.0) {
            contentListener?.recordImpression(this, revenue, precision)
        } else {
            // Zero or negative revenue is recorded as 0.0 with precision 2, whatever precision was
            // passed.
            contentListener?.recordImpression(this, 0.0, 2)
        }
    }

    override fun onMediationInitialized(wrapper: NetworkWrapper) {
        // initNetwork always ends up here, so a subclass that calls initNetwork must override
        // this.
        throw NotImplementedError()
    }

    open fun onNativeAdLoaded(ad: NativeAdBase) {
        onAdLoaded()
    }

    fun initNetwork(net: String) {
        val wrapper = SdkServices.networkRegistry.findWrapper(net)
        // An unregistered name gets an UnknownNetworkWrapper at once. An initialized wrapper is
        // passed on directly. Otherwise this agent is handed to the wrapper to wait for
        // initialization.
        if (wrapper == null) {
            onMediationInitialized(UnknownNetworkWrapper(net))
        } else if (wrapper.isInitialized) {
            onMediationInitialized(wrapper)
        } else {
            log("Wait end of initialization $net")
            wrapper.initialize(this)
        }
    }

    fun getContext(): Context {
        // Falls back to the application context when no manager is attached.
        return manager?.context ?: SdkServices.activityProvider.applicationContext()
    }

    fun findActivity(): Activity {
        val context = manager?.context
        if (context is Activity) return context

        return SdkServices.activityProvider.currentActivity()
    }

    fun logAnalytics(eventName: String, content: Bundle) {
        val analytics = SdkServices.analytics
        // Events are skipped when bit 8 of the analytics flags is set.
        if ((analytics.enabledFlags and 8) != 8) {
            analytics.logEvent(content, eventName)
        }
    }

    fun log(message: String) {
        log(message, false)
    }

    fun warning(message: String) {
        // Warnings and log lines are dropped while no manager is attached.
        manager?.reportWarning(message, this)
    }

    fun log(message: String, isError: Boolean) {
        manager?.logMessage(message, this, isError)
    }

    //region Callbacks from SDK`s

    open fun onAdClick(campaign: Campaign?) {
        // Each callback below forwards a network's own event name to one shared handler. Clicks go
        // to onAdClicked, dismissals to onAdClosed and rewards to onAdCompleted.
        onAdClicked()
    }

    open fun onAdClicked(spot: InneractiveAdSpot?) {
        onAdClicked()
    }

    open fun onAdDismissed(spot: InneractiveAdSpot?) {
        onAdClosed()
    }

    open fun onAdRewarded(spot: InneractiveAdSpot?) {
        onAdCompleted()
    }

    open fun onAdClick(placement: String?) {
        onAdClicked()
    }

    open fun onAdClicked(info: AdInfo?) {
        onAdClicked()
    }

    open fun onAdDismissed() {
        onAdClosed()
    }

    open fun onAdRewarded(placement: Placement?, info: AdInfo?) {
        onAdCompleted()
    }

    open fun onAdClicked(placement: Placement?, info: AdInfo?) {
        onAdClicked()
    }

    open fun onAdClicked(ids: MBridgeIds?) {
        onAdClicked()
    }

    open fun adClicked(ad: AppLovinAd?) {
        onAdClicked()
    }

    open fun adDisplayed(ad: AppLovinAd?) {
        onAdShown()
    }

    open fun adHidden(ad: AppLovinAd?) {
        onAdClosed()
    }

    open fun adReceived(ad: AppLovinAd?) {
        onAdLoaded()
    }

    open fun onAdClose(ids: MBridgeIds?, info: RewardInfo?) {
        onAdClosed()
    }

    open fun onAdImpression(placement: String?) {
        onAdShown()
    }

    open fun onAdShow(ids: MBridgeIds?) {
        onAdShown()
    }

    open fun onAdShowed() {
        onAdShown()
    }

    open fun onBannerClick(view: BannerView?) {
        onAdClicked()
    }

    open fun onBannerLoaded(view: BannerView?) {
        onAdLoaded()
    }

    /**
     * A banner being shown, like the impression-logging callbacks below, records revenue instead
     * of calling onAdShown.
     */
    open fun onBannerShown(view: BannerView?) {
        onAdRevenuePaid()
    }

    open fun onClick(ids: MBridgeIds?) {
        onAdClicked()
    }

    open fun onInneractiveSuccessfulAdRequest(spot: InneractiveAdSpot?) {
        onAdLoaded()
    }

    open fun onLogImpression(ids: MBridgeIds?) {
        onAdRevenuePaid()
    }

    open fun onLoggingImpression(impressionType: Int) {
        onAdRevenuePaid()
    }

    open fun onUnityAdsAdLoaded(placementId: String?) {
        onAdLoaded()
    }

    open fun onUnityAdsShowClick(placementId: String?) {
        onAdClicked()
    }

    open fun onUnityAdsShowStart(placementId: String?) {
        onAdShown()
    }

    open fun onUserEarnedReward(item: PAGRewardItem?) {
        onAdCompleted()
    }

    open fun onVideoAdClicked(ids: MBridgeIds?) {
        onAdClicked()
    }

    open fun userRewardVerified(ad: AppLovinAd?, map: Map<*, *>?) {
        onAdCompleted()
    }

    //endregion
}
