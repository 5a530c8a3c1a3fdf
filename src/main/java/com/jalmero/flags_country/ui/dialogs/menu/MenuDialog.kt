/*
 * Shows the app menu as a bottom sheet whose rows sit in a RecyclerView. The adapter is obtained
 * lazily from LazyProvider and attached in setupViews. updateMenuItems rebuilds the rows from two
 * flags. initObservers registers observers on the ads and notifications LiveData of
 * QuizStateStore, each bound to this dialog through MenuDialogFunction. showMenu stores the
 * selection listener, then shows the sheet.
 */
package com.jalmero.flags_country.ui.dialogs.menu

import androidx.appcompat.widget.ViewModelComponentBuilder
import androidx.fragment.app.FragmentManager
import app.binding.RecyclerBaseBinding
import app.ui.callbacks.PurchaseAction
import dagger.hilt.android.AndroidEntryPoint
import app.data.QuizStateStore
import javax.inject.Inject
import app.datastore.LazyProvider
import com.jalmero.flags_country.R
import menu.MenuDialogFunction
import navigation.FunctionObserver

@AndroidEntryPoint
class MenuDialog : Hilt_MenuDialog<RecyclerBaseBinding>() {
    @Inject
    lateinit var appPreferenceManager: QuizStateStore


    /**
     * Created on first access. If LazyProvider case 6 returns anything other than a MenuAdapter,
     * that access throws ClassCastException.
     */
    private val menuAdapter: MenuAdapter by lazy { LazyProvider(this, 6).invoke() as MenuAdapter }
    internal var menuSelectionListener: (() -> Unit)? = null

    /**
     * Rows always come in the order Home, RemoveAds, TurnOnNotifications, Rate, PrivacyPolicy, and
     * RemoveAds is dropped when showRemoveAds is false. For example, (false, true) gives four rows
     * with the switch on. submitList hands the adapter the new list.
     */
    fun updateMenuItems(showRemoveAds: Boolean, notificationsChecked: Boolean) {
        // each item: id, title string resource, icon drawable resource
        val list = ArrayList<MenuItem>()
        list.add(MenuItem(MenuItemId.Home, R.string.menu_home, R.drawable.ic_menu_home))
        if (showRemoveAds) {
            list.add(MenuItem(MenuItemId.RemoveAds, R.string.menu_remove_ads, R.drawable.ic_menu_remove_ads))
        }
        list.addAll(
            listOf(
                MenuItem(MenuItemId.TurnOnNotifications, R.string.menu_turn_on_notifications, R.drawable.ic_menu_turn_on_notifications, notificationsChecked),
                MenuItem(MenuItemId.Rate, R.string.menu_rate, R.drawable.ic_menu_rate),
                MenuItem(MenuItemId.PrivacyPolicy, R.string.menu_privacy_policy, R.drawable.ic_menu_privacy_policy)
            )
        )
        menuAdapter.submitList(list)
    }

    override fun setupViews() {
        ViewModelComponentBuilder.setupList(
            binding.recyclerView, requireContext(), menuAdapter, 12
        )
    }

    override fun initObservers() {
        // The observers use this dialog as their lifecycle owner, so they are removed when it is
        // destroyed.
        appPreferenceManager.isAdsEnabled.observe(
            this,
            FunctionObserver(3, MenuDialogFunction(this, 0))
        )
        appPreferenceManager.isNotificationsEnabled.observe(
            this,
            FunctionObserver(3, MenuDialogFunction(this, 1))
        )
    }

    internal fun showMenu(
        fragmentManager: FragmentManager,
        menuSelectionListener: PurchaseAction
    ) {
        // Stored before show so it is already set when the sheet appears.
        this.menuSelectionListener = menuSelectionListener
        super.show(fragmentManager, MenuDialog::class.java.canonicalName)
    }
}
