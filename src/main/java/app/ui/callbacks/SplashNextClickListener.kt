/*
 * On click, removes the bound two-button view from its parent and records ads consent as true for
 * kind 0 and false for any other kind.
 */
package app.ui.callbacks

import android.view.View
import android.view.ViewGroup
import app.binding.TwoButtonsBinding
import com.jalmero.flags_country.ui.activities.SplashActivity

internal class SplashNextClickListener(
    private val binding: TwoButtonsBinding,
    private val activity: SplashActivity,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val parent = binding.root.getParent() as ViewGroup
                // The view is removed before setAdsConsent runs.
                parent.removeView(binding.root)
                activity.setAdsConsent(true)
            }
            else -> {
                val parent = binding.root.getParent() as ViewGroup
                parent.removeView(binding.root)
                activity.setAdsConsent(false)
            }
        }
    }
}
