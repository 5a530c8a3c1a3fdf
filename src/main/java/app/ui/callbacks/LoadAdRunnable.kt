/*
 * Wires the two buttons of the inflated stub layout the moment the stub inflates, each to a
 * SplashNextClickListener with its own index, 0 or 1.
 */
package app.ui.callbacks

import android.view.View
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import app.binding.TwoButtonsBinding
import com.jalmero.flags_country.ui.activities.SplashActivity

/**
 * Inflate listener of the splash's second consent card ("more options"): its first button gives
 * consent, its second refuses; either closes the card and goes on.
 */
internal class LoadAdRunnable(
    private val activity: SplashActivity,
    private val kind: Int
) : ViewStub.OnInflateListener {

    override fun onInflate(stub: ViewStub?, inflated: View) {
        // The non-null assertion throws if the inflated layout is not a data binding layout.
        val binding = DataBindingUtil.bind<TwoButtonsBinding>(inflated)!!
        binding.firstButton.setOnClickListener(SplashNextClickListener(binding, activity, 0))
        binding.secondButton.setOnClickListener(SplashNextClickListener(binding, activity, 1))
    }
}
