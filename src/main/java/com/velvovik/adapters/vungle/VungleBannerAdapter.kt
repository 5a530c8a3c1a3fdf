/*
 * Loads a Vungle banner for one placement, wraps it in a FrameLayout and renders it on resume.
 * VungleErrorMapper.adsByPlacement holds a weak reference to the adapter that currently owns each
 * placement's banner. A new load on that placement fails with exception code 8 while the owner
 * exists and has no impression yet. Once the owner has an impression, the new load replaces it.
 * Loading starts in onRequestMainThread and completes in onAdLoad. Rendering waits for resume,
 * which attaches the banner only once.
 */
package com.velvovik.adapters.vungle

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.velvovik.mediation.BannerAdAgent
import com.vungle.warren.AdConfig
import com.vungle.warren.BannerAdConfig
import com.vungle.warren.Banners
import com.vungle.warren.LoadAdCallback
import com.vungle.warren.PlayAdCallback
import com.vungle.warren.VungleBanner
import com.vungle.warren.error.VungleException
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

internal class VungleBannerAdapter(placement: String, private val adMarkup: String?)
    : BannerAdAgent(placement), LoadAdCallback, PlayAdCallback {

    /**
     * Set by impressionComplete and reset on each successful load. Other instances read it to
     * decide whether this banner may be replaced.
     */
    private val impressed = AtomicBoolean(false)
    /**
     * True from a successful getBanner until the first resume renders the banner. Errors clear it
     * as well.
     */
    private var isLoaded = false
    private var bannerLayout: FrameLayout? = null
    private var banner: VungleBanner? = null

    override fun onDestroyMainThread(target: Any) {
        // Only the registered owner clears the map entry and destroys the Vungle banner. The
        // layout is emptied in every case.
        val exist = VungleErrorMapper.adsByPlacement[placementId]
        if (exist?.get() == this) {
            VungleErrorMapper.adsByPlacement[placementId] = null
            if (target is VungleBanner) {
                target.destroyAd()
            }
        }
        bannerLayout?.removeAllViews()
        bannerLayout = null
    }

    override fun disposeAd() {
        super.disposeAd()
        destroyMainThread(banner)
        banner = null
    }

    override fun onRequestMainThread() {
        val exist = VungleErrorMapper.adsByPlacement[placementId]
        // A weak reference whose adapter was collected yields null, so the load goes ahead.
        if (exist != null) {
            val existInstance = exist.get()
            if (existInstance != null && !existInstance.impressed.get()) {
                VungleErrorMapper.reportLoadError(
                    this,
                    VungleException(8)
                )
                return
            }
        }
        val bannerConfig = BannerAdConfig(
            when (sizeId) {
                2 -> AdConfig.AdSize.VUNGLE_MREC
                1 -> AdConfig.AdSize.BANNER_LEADERBOARD
                else -> AdConfig.AdSize.BANNER
            }
        )
        Banners.loadBanner(placementId, adMarkup, bannerConfig, this)
    }

    override fun onAdLoad(placementId: String) {
        if (placementId != this.placementId) {
            warning("Loaded wrong Ad format placement: $placementId")
            return
        }
        // The map is checked again when the load completes. An impressed owner has its banner
        // destroyed and its entry cleared, while an unimpressed one makes this load fail with code
        // 8.
        val exist = VungleErrorMapper.adsByPlacement[placementId]
        if (exist != null) {
            val existInstance = exist.get()
            if (existInstance != null) {
                if (existInstance.impressed.get()) {
                    if (existInstance.banner != null) {
                        existInstance.banner?.destroyAd()
                    } else {
                        warning("Banner is presented but instance is null")
                    }
                    VungleErrorMapper.adsByPlacement[placementId] = null
                } else {
                    VungleErrorMapper.reportLoadError(
                        this,
                        VungleException(8)
                    )
                    return
                }
            }
        }

        var newAd: VungleBanner? = null
        isLoaded = true
        // isLoaded is set first so that onError, reached through the VungleException catch, can
        // clear it. The check after the try then stops on a null banner or on either kind of
        // failure.
        try {
            newAd = Banners.getBanner(
                placementId, adMarkup, BannerAdConfig(
                    when (sizeId) {
                        2 -> AdConfig.AdSize.VUNGLE_MREC
                        1 -> AdConfig.AdSize.BANNER_LEADERBOARD
                        else -> AdConfig.AdSize.BANNER
                    }
                ),
                this
            )
        } catch (e: VungleException) {
            onError(placementId, e)
        } catch (e: Throwable) {
            isLoaded = false
            onAdFailedToLoad(e.toString(), 0)
        }
        if (newAd == null || !isLoaded) return
        banner = newAd
        newAd.disableLifeCycleManagement(true)
        // Registering a weak reference makes this instance the owner without the shared map
        // keeping it alive.
        VungleErrorMapper.adsByPlacement[placementId] = WeakReference(this)
        impressed.set(false)

        val bannerLayout = FrameLayout(getContext())
        bannerLayout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        this.bannerLayout = bannerLayout
        onAdLoaded()
    }

    override fun onError(placementId: String, exception: VungleException?) {
        if (placementId != this.placementId) return
        isLoaded = false
        VungleErrorMapper.reportLoadError(this, exception)
    }

    override fun resume() {
        super.resume()
        val banner = banner
        val layout = bannerLayout
        // Renders only a freshly loaded banner, and clearing isLoaded keeps a later resume from
        // adding the same view twice. The layout is expected to exist whenever the banner is
        // loaded; the !! throws if it does not.
        if (banner != null && isLoaded) {
            layout!!
            banner.setAdVisibility(true)
            layout.addView(banner)
            banner.renderAd()
            isLoaded = false
        }
    }

    override fun getView(): View? {
        return bannerLayout
    }

    override fun onAdStart(placementId: String) {
    }

    override fun onAdViewed(placementId: String) {
    }

    override fun onAdEnd(placementId: String) {
    }

    override fun onAdEnd(placementId: String, wasSuccessfulView: Boolean, wasCallToActionClicked: Boolean) {
    }

    override fun onAdClick(placementId: String?) {
        if (placementId == this.placementId) {
            onAdClicked()
        }
    }

    override fun onAdRewarded(placementId: String) {
    }

    override fun onAdLeftApplication(placementId: String) {
    }

    /**
     * Marks this banner as impressed, so the next load on the placement may destroy and replace
     * it.
     */
    override fun impressionComplete() {
        impressed.set(true)
    }

    override val isAdCached: Boolean get() {
        return super.isAdCached && banner != null
    }
}
