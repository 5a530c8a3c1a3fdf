/*
 * Routes values observed by the main activity to one handler, picked by the kind given at
 * construction: 0 animates the coin label, 1 handles connectivity, 2 handles the pro flag and ad
 * banner, and any other kind checks the welcome gift time. Each branch casts the value, so the
 * kind must match the type the source emits or a ClassCastException follows.
 */
package app.ui.callbacks

import com.cleversolutions.ads.AdSize
import android.animation.ValueAnimator
import androidx.appcompat.widget.LinearLayoutCompat
import app.binding.ImagePairBinding
import com.cleversolutions.ads.android.CASBannerView
import com.jalmero.flags_country.ui.activities.MainActivity
import com.jalmero.flags_country.ui.dialogs.network.NetworkErrorDialog
import com.jalmero.flags_country.ui.dialogs.welcome_gift.WelcomeGiftDialog
import navigation.FunctionObserver
import com.onesignal.OneSignal

internal class MainActivityCallback(
    private val activity: MainActivity,
    private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                handleCoinBalance(activity, value as Int)
            }
            1 -> {
                handleNetworkState(value as Boolean)
            }
            2 -> {
                handleProState(value as Boolean)
            }
            else -> {
                handleWelcomeGift(activity, value as Long)
            }
        }
    }

    private fun handleCoinBalance(activity: MainActivity, originalBalance: Int) {
        val view = (activity.binding as ImagePairBinding).label
        val stringValue = view.text.toString()
        // Empty or unparsable label text starts the count from 0.
        val intValue = stringValue.toIntOrNull() ?: 0
        // The stored animator is checked before starting, so a balance that arrives while one is
        // still running is not animated and the label ends at the earlier target.
        val valueAnimator = activity.balanceAnimator
        // Only one balance animation runs at a time
        if (valueAnimator == null || !valueAnimator.isRunning()) {
            // For example, a label reading 120 and a new balance of 150 count up from 120 to 150
            // over the 250 ms set below.
            val animator = ValueAnimator.ofInt(intValue, originalBalance)
            // Each frame shows the current value in the coin label.
            val updateListener = ValueAnimator.AnimatorUpdateListener {
                (activity.binding as ImagePairBinding).label.text = it.animatedValue.toString()
            }
            animator.addUpdateListener(updateListener)
            animator.addListener(com.jalmero.flags_country.ui.activities.BalanceAnimatorEndListener(activity))
            animator.setDuration(250)
            animator.start()
            activity.balanceAnimator = animator
        }
    }

    private fun handleNetworkState(isConnected: Boolean) {
        if (isConnected) {
            activity.isOffline = false
            activity.networkErrorDialog?.dismiss()
            activity.networkErrorDialog = null
            // Kind 3 sends each emitted gift time to handleWelcomeGift once the activity is back
            // online.
            activity.appPreferenceManager.nextWelcomeGiftTime.observe(
                activity,
                FunctionObserver(1, MainActivityCallback(activity, 3))
            )
        } else {
            activity.isOffline = true
            val dialog = activity.networkErrorDialog
            // A dialog that is already showing is kept, so repeated offline events do not stack
            // dialogs.
            if (dialog == null || !dialog.isShowing) {
                // The kind-2 MainActivityLazy passed here dismisses and clears this dialog once
                // the network reports a connection.
                val errorDialog = NetworkErrorDialog(activity, MainActivityLazy(activity, 2))
                activity.networkErrorDialog = errorDialog
                errorDialog.show()
            }
        }
    }

    private fun handleProState(isPro: Boolean) {
        // The flag is sent to OneSignal as the string tag "is_pro", either "true" or "false".
        val user = OneSignal.User
        val tag = isPro.toString()
        user.addTag("is_pro", tag)

        // A false flag destroys any banner and sets the container to GONE (8).
        if (!isPro) {
            val banner = activity.adBanner
            banner?.destroy()
            val container = (activity.binding as ImagePairBinding).container
            container.setVisibility(8)
            return
        }

        val adsManager = activity.adsManager
        val container2 = (activity.binding as ImagePairBinding).container
        val context2 = container2.getContext()
        val interstitialAdUnitId = adsManager.mediationManager
        val adBannerLocal = CASBannerView(context2, interstitialAdUnitId)
        adBannerLocal.setRefreshInterval(30)
        adBannerLocal.setAutoloadEnabled(true)
        // Old views are removed so repeated true values leave one banner, which fills the width
        // (-1) and wraps its height (-2).
        container2.removeAllViews()
        container2.addView(adBannerLocal, LinearLayoutCompat.LayoutParams(-1, -2))
        adBannerLocal.setSize(AdSize.BANNER)
        adBannerLocal.loadAd()
        activity.adBanner = adBannerLocal
    }

    private fun handleWelcomeGift(activity: MainActivity, nextWelcomeGiftTime: Long) {
        val nextGiftTime: Long = nextWelcomeGiftTime
        val currentTime = System.currentTimeMillis()
        val welcomeGiftDialog = activity.lazyAdView.value as WelcomeGiftDialog

        // The dialog shows once the current time reaches the stored time: a stored 1000 with a
        // current time of 1500 shows it, while 900 does not.
        if (currentTime >= nextGiftTime) {
            welcomeGiftDialog.setOnDismissListener(HintDismissListener(activity, 0))
            val welcomeGiftDialogObj = welcomeGiftDialog
            val isShowing = welcomeGiftDialogObj.isShowing
            if (!isShowing) {
                welcomeGiftDialog.show()
            }
        }
    }
}
