/*
 * Hooks a button onto content that a ViewStub inflates, once per inflation. The stored kind does
 * not change what happens.
 */
package listeners

import android.view.View
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import app.binding.ButtonRowBinding
import com.jalmero.flags_country.ui.dialogs.win.WinDialog

/**
 * Inflate listener of the win dialog's "rate us" card (kind 2): its button opens the app's store
 * page through the host activity.
 */
class InflateListener(private val dialog: WinDialog, private val kind: Int) : ViewStub.OnInflateListener {
    override fun onInflate(stub: ViewStub?, inflated: View) {
        // If there is no binding for the inflated view, the listener returns here and the button
        // gets no click handler.
        val card = DataBindingUtil.bind<ButtonRowBinding>(inflated) ?: return
        card.button.setOnClickListener { dialog.viewModel.openPlayStore() }
    }
}
