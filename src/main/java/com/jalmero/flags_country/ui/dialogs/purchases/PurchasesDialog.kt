/*
 * Bottom-sheet shop dialog that lists coin products from the remote shop config and passes product
 * clicks to a caller-supplied lambda. showDialog sets both lambdas before showing. If the dialog
 * is shown another way, clicks go nowhere because onProductClick stays null. setupViews also
 * reacts to the ads-enabled flag from the injected state store.
 */
package com.jalmero.flags_country.ui.dialogs.purchases

import androidx.appcompat.widget.ViewModelComponentBuilder
import androidx.fragment.app.FragmentManager
import app.binding.RecyclerHolderBaseBinding
import app.dispatch.MultiCaseCallback
import app.data.QuizStateStore
import app.data.RemoteConfigStore
import com.jalmero.flags_country.data.models.ProductCoinsModel
import javax.inject.Inject

class PurchasesDialog : Hilt_PurchasesDialog<RecyclerHolderBaseBinding>() {

    var onPurchaseListener: (() -> Unit)? = null
    var onProductClick: ((ProductCoinsModel) -> Unit)? = null

    @Inject
    lateinit var appPreferenceManager: QuizStateStore

    @Inject
    lateinit var appRemoteConfigManager: RemoteConfigStore


    private val productsAdapter: ProductsAdapter by lazy {
        // onProductClick is read at click time, so a handler assigned after the adapter is created
        // still takes effect.
        ProductsAdapter { product -> onProductClick?.invoke(product) }
    }

    override fun setupViews() {
        binding.apply {
            appPreferenceManager.isAdsEnabled.observe(this@PurchasesDialog) {
                MultiCaseCallback(3, container, this@PurchasesDialog).invoke(it)
            }
            ViewModelComponentBuilder.setupList(recyclerView, requireContext(), productsAdapter, 12)
        }
    }

    override fun initObservers() {
        appRemoteConfigManager.loadShopConfig().run {
            // Each call replaces the whole list with the products currently in the shop config.
            productsAdapter.submitList(products)
        }
    }

    fun showDialog(
        manager: FragmentManager,
        onProductClick: (ProductCoinsModel) -> Unit,
        onPurchaseListener: () -> Unit
    ) {
        this.onProductClick = onProductClick
        this.onPurchaseListener = onPurchaseListener
        // The canonical class name is used as the fragment tag.
        show(manager, PurchasesDialog::class.java.canonicalName)
    }
}
