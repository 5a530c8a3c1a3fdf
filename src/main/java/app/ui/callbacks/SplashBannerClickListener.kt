/*
 * Handles a button on the splash overlay: each kind first detaches the bound root from its parent,
 * then kind 0 records ads consent as granted, and any other kind hides the first stub and inflates
 * the second.
 */
package app.ui.callbacks

import android.view.View
import android.view.ViewGroup
import app.binding.ButtonLabelsBinding
import app.binding.StubsBinding
import com.jalmero.flags_country.ui.activities.SplashActivity

internal class SplashBannerClickListener(
    private val binding: ButtonLabelsBinding,
    private val activity: SplashActivity,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val parent = binding.root.getParent() as ViewGroup
                parent.removeView(binding.root)
                activity.setAdsConsent(true)
            }
            else -> {
                val parent = binding.root.getParent() as ViewGroup
                parent.removeView(binding.root)
                val view2 = (activity.binding as StubsBinding).firstStub.root
                view2?.setVisibility(8)
                val stub = (activity.binding as StubsBinding).secondStub
                // A ViewStub can be inflated only once, so the isInflated check stops a repeat
                // click from inflating it again.
                if (!stub.isInflated) {
                    val viewStub = stub.viewStub
                    // The inflate listener is set before inflate() so that LoadAdRunnable is
                    // called for this inflation.
                    viewStub?.setOnInflateListener(LoadAdRunnable(activity, 1))
                    val viewStub2 = stub.viewStub
                    viewStub2?.inflate()
                }
            }
        }
    }
}
