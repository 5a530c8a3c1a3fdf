/*
 * Fills the injected properties of each fragment and dialog type from the singleton component's
 * memoized providers, so all of them share one instance of each store, manager and dispatcher.
 * ActivityComponentImpl's fragment builder creates it with its parent activity component and the
 * fragment, and both are kept as fields. Each inject method stands alone and only assigns
 * properties, so calling one again just reassigns the same singletons.
 */
package di

import androidx.fragment.app.Fragment
import com.jalmero.flags_country.ui.dialogs.lose.LoseDialog
import com.jalmero.flags_country.ui.dialogs.lose.LoseDialog_GeneratedInjector
import com.jalmero.flags_country.ui.dialogs.menu.MenuDialog
import com.jalmero.flags_country.ui.dialogs.menu.MenuDialog_GeneratedInjector
import com.jalmero.flags_country.ui.dialogs.purchases.PurchasesDialog
import com.jalmero.flags_country.ui.dialogs.purchases.PurchasesDialog_GeneratedInjector
import com.jalmero.flags_country.ui.dialogs.win.WinDialog
import com.jalmero.flags_country.ui.dialogs.win.WinDialog_GeneratedInjector
import com.jalmero.flags_country.ui.fragments.category.CategoryFragment
import com.jalmero.flags_country.ui.fragments.category.CategoryFragment_GeneratedInjector
import com.jalmero.flags_country.ui.fragments.home.HomeFragment
import com.jalmero.flags_country.ui.fragments.quiz.QuizGameFragment
import com.jalmero.flags_country.ui.fragments.quiz.QuizGameFragment_GeneratedInjector
import com.jalmero.flags_country.ui.fragments.home.HomeFragment_GeneratedInjector
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.internal.GeneratedComponent

/**
 * One fragment's component: it injects the app's fragments and sheets from the singleton
 * component.
 */
class FragmentComponentImpl(
    @JvmField val singletonComponent: SingletonComponentImpl,
    @JvmField val activityComponent: ActivityComponentImpl,
    @JvmField val fragment: Fragment
) : FragmentComponent, GeneratedComponent,
    HomeFragment_GeneratedInjector, MenuDialog_GeneratedInjector, PurchasesDialog_GeneratedInjector,
    LoseDialog_GeneratedInjector, WinDialog_GeneratedInjector, CategoryFragment_GeneratedInjector,
    QuizGameFragment_GeneratedInjector {

    /**
     * HomeFragment gets the quiz state store under appPreferenceManager and the asset store under
     * assetDataLoader.
     */
    override fun injectHomeFragment(homeFragment: HomeFragment) {
        homeFragment.appPreferenceManager = singletonComponent.quizStateStoreProvider.get()
        homeFragment.assetDataLoader = singletonComponent.assetDataStoreProvider.get()
    }

    /**
     * MenuDialog needs only the quiz state store.
     */
    override fun injectMenuDialog(menuDialog: MenuDialog) {
        menuDialog.appPreferenceManager = singletonComponent.quizStateStoreProvider.get()
    }

    /**
     * PurchasesDialog gets the quiz state and remote config stores, but no ads objects.
     */
    override fun injectPurchasesDialog(purchasesDialog: PurchasesDialog) {
        purchasesDialog.appPreferenceManager = singletonComponent.quizStateStoreProvider.get()
        purchasesDialog.appRemoteConfigManager = singletonComponent.remoteConfigStoreProvider.get()
    }

    /**
     * LoseDialog gets remote config, quiz state and the shared AdsManager.
     */
    override fun injectLoseDialog(loseDialog: LoseDialog) {
        loseDialog.appRemoteConfigManager = singletonComponent.remoteConfigStoreProvider.get()
        loseDialog.appPreferenceManager = singletonComponent.quizStateStoreProvider.get()
        loseDialog.adsManager = singletonComponent.adsManagerProvider.get()
    }

    override fun injectWinDialog(winDialog: WinDialog) {
        winDialog.appPreferenceManager = singletonComponent.quizStateStoreProvider.get()
        winDialog.appContentManager = singletonComponent.assetDataStoreProvider.get()
        // The appStatsManager property receives the AdsManager instance, the same object other
        // screens get as adsManager.
        winDialog.appStatsManager = singletonComponent.adsManagerProvider.get()
        winDialog.appRemoteConfigManager = singletonComponent.remoteConfigStoreProvider.get()
    }

    /**
     * CategoryFragment takes all five shared objects, including the event dispatcher.
     */
    override fun injectCategoryFragment(categoryFragment: CategoryFragment) {
        categoryFragment.appPreferenceManager = singletonComponent.quizStateStoreProvider.get()
        categoryFragment.appRemoteConfigManager = singletonComponent.remoteConfigStoreProvider.get()
        categoryFragment.appContentManager = singletonComponent.assetDataStoreProvider.get()
        categoryFragment.appAnalyticsManager = singletonComponent.gameEventDispatcherProvider.get()
        categoryFragment.adsManager = singletonComponent.adsManagerProvider.get()
    }

    override fun injectQuizGameFragment(quizGameFragment: QuizGameFragment) {
        quizGameFragment.appContentManager = singletonComponent.assetDataStoreProvider.get()
        quizGameFragment.appPreferenceManager = singletonComponent.quizStateStoreProvider.get()
        // Here the remote config store goes into a property named remoteConfigManager, not
        // appRemoteConfigManager.
        quizGameFragment.remoteConfigManager = singletonComponent.remoteConfigStoreProvider.get()
        quizGameFragment.appAnalyticsManager = singletonComponent.gameEventDispatcherProvider.get()
        quizGameFragment.adsManager = singletonComponent.adsManagerProvider.get()
    }
}
