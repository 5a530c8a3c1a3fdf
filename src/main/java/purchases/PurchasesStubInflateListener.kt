/*
 * Runs when the shop's ViewStub inflates its card. It binds the inflated view and attaches a
 * shared click listener to the card's action button.
 */
package purchases

import android.view.View
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewStubProxy
import app.binding.ButtonTextCardBinding
import com.jalmero.flags_country.ui.dialogs.purchases.PurchasesDialog
import com.velvovik.adapters.mytarget.MultiCaseClickListener

/**
 * Inflate listener of the shop's Pro card: its button runs the sheet's purchase action (buy Pro)
 * through the app's click helper (MultiCaseClickListener kind 22).
 */
class PurchasesStubInflateListener(
    private val stub: ViewStubProxy,
    private val dialog: PurchasesDialog
) : ViewStub.OnInflateListener {
    override fun onInflate(viewStub: ViewStub?, inflated: View) {
        // If there is no binding for the inflated view, the listener returns and the button keeps
        // no click handler.
        val card = DataBindingUtil.bind<ButtonTextCardBinding>(inflated) ?: return
        card.actionButton.setOnClickListener(MultiCaseClickListener(dialog, 22))
    }
}
