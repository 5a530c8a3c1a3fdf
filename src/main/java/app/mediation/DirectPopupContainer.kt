/*
 * Places a banner as an overlay on an activity's content, centred horizontally at the configured
 * vertical position, and keeps it placed as the window changes. Showing stores the banner and a
 * weak activity reference, listens to the decor view's layout and adds the banner. A width change
 * detaches the banner and replays the show, so gravity and margins are recomputed. Loading a
 * banner that still has a parent detaches it and stops listening.
 */
package app.mediation

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import android.widget.FrameLayout
import com.fyber.fairbid.ads.banner.internal.BannerView
import com.fyber.fairbid.ads.banner.internal.InternalBannerOptions
import com.fyber.fairbid.internal.InsetCompat
import com.fyber.fairbid.internal.Logger
import java.lang.ref.WeakReference

class DirectPopupContainer(
    val bannerOptions: InternalBannerOptions
) : BannerLifecycleListener, View.OnLayoutChangeListener {
    var bannerView: BannerView? = null
    /**
     * Held weakly so this listener does not keep a finished activity reachable.
     */
    var activityRef: WeakReference<Activity>? = null

    override fun onBannerLoad(bannerView: BannerView) {
        (bannerView.parent as ViewManager?)?.let { parent ->
            parent.removeView(bannerView)
            val activity = activityRef?.get()
            activity?.let {
                activity.window?.decorView?.removeOnLayoutChangeListener(this)
            }
        }
    }

    override fun onBannerReady(bannerView: BannerView) {
    }

    override fun onBannerShow(bannerView: BannerView, activity: Activity) {
        this.bannerView = bannerView
        this.activityRef = WeakReference(activity)
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        // For example, Gravity.TOP (0x30) or CENTER_HORIZONTAL (0x01) gives 0x31, top-centre.
        layoutParams.gravity = bannerOptions.position or Gravity.CENTER_HORIZONTAL

        val isDisplayCutoutSupported = InsetCompat.isLayoutInDisplayCutoutShortEdges(activity.window)
        activity.window.decorView.addOnLayoutChangeListener(this)

        // Only an exact TOP position gets the inset margin, so a position with extra gravity bits
        // such as TOP|LEFT gets none.
        if (isDisplayCutoutSupported && bannerOptions.position == Gravity.TOP) {
            val insetsRoot = activity.window.decorView.rootView
            layoutParams.setMargins(
                0,
                InsetCompat.getTopInset(insetsRoot),
                0,
                0
            )
        }

        activity.addContentView(bannerView, layoutParams)
    }

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        val existingBannerView = bannerView ?: return
        if (oldRight - oldLeft != right - left) { // width changed
            // The listener is removed first because onBannerShow registers it again; otherwise
            // each relayout would add another registration.
            activityRef?.get()?.let { activity ->
                activity.window?.decorView?.removeOnLayoutChangeListener(this)
            }
            // The banner must still be attached here, because the cast needs a non-null ViewGroup
            // parent.
            val parent = existingBannerView.parent as ViewGroup
            parent.removeView(existingBannerView)
            val activity = activityRef?.get()
            if (activity != null) {
                onBannerShow(existingBannerView, activity)
            } else {
                Logger.error("DirectPopupContainer - The activity reference is null, unable to update the banner")
            }
        }
    }
}
