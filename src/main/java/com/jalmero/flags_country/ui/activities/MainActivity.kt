/*
 * Hosts the game's screens. It watches network state, sets up billing from the remote shop
 * configuration, loads country and category JSON assets into the data store's maps, and observes
 * preference values through indexed callback objects. It also resizes the ad banner on container
 * layout changes. The lifecycle methods tie shared state to the activity: the balance animator and
 * the back-stack listener follow pause and resume, and onDestroy releases the layout listener,
 * banner, billing service and any shown dialogs.
 */
package com.jalmero.flags_country.ui.activities

import android.animation.ValueAnimator
import android.content.Intent
import android.net.Uri
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import app.ads.AdsManager
import com.cleversolutions.ads.AdSize
import app.category.args.GameEventDispatcher
import com.cleversolutions.ads.android.CASBannerView
import billing.BillingConnector
import billing.BillingListener
import callbacks.BackStackListener
import callbacks.ClickCallback
import app.ui.callbacks.MainActivityCallback
import app.ui.callbacks.MainActivityLazy
import app.closures.SwitchLambda
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.google.gson.reflect.TypeToken
import com.jalmero.flags_country.App
import com.jalmero.flags_country.R
import com.jalmero.flags_country.data.models.CategoryModel
import com.jalmero.flags_country.data.models.CountryModel
import com.jalmero.flags_country.ui.dialogs.menu.MenuDialog
import com.jalmero.flags_country.ui.dialogs.network.NetworkConnectionLiveData
import com.jalmero.flags_country.ui.dialogs.network.NetworkErrorDialog
import com.jalmero.flags_country.ui.dialogs.purchases.PurchasesDialog
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ImagePairBinding
import app.data.AssetDataStore
import app.data.QuizStateStore
import app.data.RemoteConfigStore
import timber.log.Timber
import javax.inject.Inject
import kotlin.math.roundToInt

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ImagePairBinding>(), BillingListener {

    @Inject
    lateinit var appAnalyticsManager: GameEventDispatcher

    @Inject
    lateinit var appRemoteConfigManager: RemoteConfigStore

    @Inject
    lateinit var adsManager: AdsManager

    @Inject
    lateinit var appPreferenceManager: QuizStateStore

    @Inject
    lateinit var appContentManager: AssetDataStore

    lateinit var networkConnectionLiveData: NetworkConnectionLiveData

    lateinit var iapConnector: BillingConnector
    var adBanner: CASBannerView? = null
    /**
     * Set elsewhere and cleared by BalanceAnimatorEndListener when the animation ends; paused and
     * resumed with the activity and cancelled on destroy.
     */
    var balanceAnimator: ValueAnimator? = null
    var networkErrorDialog: NetworkErrorDialog? = null
    /**
     * True between onPause and onResume.
     */
    var isPaused = false
    var isOffline = false

    val isDataLoading = MutableLiveData(false)

    /**
     * layout listener for ad container to set ad size on ad container layout changes
     */
    private val adContainerLayoutTreeObserver = object : ViewTreeObserver.OnGlobalLayoutListener
    {
        // Sizes the banner in dp from the container width. If the container has 1080 px and
        // density 2.75, that gives 392.7, rounded to 393 for an adaptive banner. If neither width
        // nor measured width is positive yet, the fixed BANNER size is used.
        override fun onGlobalLayout() {
            adBanner?.let { banner ->
                val container = binding().container
                val width = if (container.width > 0) container.width else container.measuredWidth
                banner.setSize(
                    if (width > 0) {
                        val density = container.context.resources.displayMetrics.density
                        AdSize.getAdaptiveBanner((width / density).roundToInt(), container.context)
                    } else {
                        AdSize.BANNER
                    }
                )
            }
        }
    }

    /**
     * Each lazy wraps MainActivityLazy with its own index; the value is built on first access and
     * cached for the activity's lifetime.
     */
    val lazyAdBanner = lazy(
        MainActivityLazy(this,1)
    )
    private val navControllerLazy = lazy(
        MainActivityLazy(this,0)
    )
    private val menuDialogLazy = lazy { MenuDialog() }
    private val purchasesDialogLazy = lazy { PurchasesDialog() }
    companion object
    {
       const val defaultValue = 0
    }
    val lazyAdView = lazy(
        MainActivityLazy(this,3)
    )

    /**
     * Registered on the NavController only while resumed: added in onResume and removed in
     * onPause.
     */
    val backStackListener = BackStackListener(this)


    /**
     * Runs setup in order: network check and observer, billing connector, preference observers,
     * click handlers, asset content loading, analytics flags, and the ad container layout
     * listener.
     */
    override fun initialize()
    {
        networkConnectionLiveData = NetworkConnectionLiveData(this.application as App)
        // The error dialog is shown here only if there is no connection at startup; later
        // connectivity changes go to the observer registered below.
        if (networkConnectionLiveData.isNetworkConnected().not()) {
            networkErrorDialog = NetworkErrorDialog(
               this, MainActivityLazy(this,2)
            )
            networkErrorDialog?.show()
        }

        networkConnectionLiveData.observe(
            this, Observer(MainActivityCallback(this, 1))
        )

        // Uses the shop config's pro product id as the only non-consumable key, every listed
        // product id as a consumable key, and no subscriptions.
        iapConnector = BillingConnector(
            context = this,
            nonConsumableKeys = appRemoteConfigManager.loadShopConfig().proProductId.run {
                listOf(this)
            },
            consumableKeys = appRemoteConfigManager.loadShopConfig().products.map {
                it.productId
            },
            subscriptionKeys = emptyList(),
            key = "YOUR_BASE64_LICENSE_KEY",
            enableLogging = true
        )
        // Adds both a connection listener and this activity as a billing listener, so purchase
        // events reach the BillingListener methods here.
        iapConnector.billingService.connectionListeners.add(
            BillingCallback(
                this
            )
        )
        iapConnector.billingService.billingListeners.add(this)

        appPreferenceManager.coins.observe(
            this, Observer(MainActivityCallback(this,0))
        )

        binding().run {
            rightImage.setOnClickListener(ClickCallback(this@MainActivity, 0))
            leftImage.setOnClickListener(ClickCallback(this@MainActivity, 1))
        }

        /**
         * load app content data from json
         */

        appContentManager.run {
            val gson = gson
            val assetManager = assets

            // Both files are parsed before either map is cleared, so a failure opening or parsing
            // them is only logged and leaves the existing map contents in place.
            try {
                val inputStream1 = assetManager.open("countries.json")


                val reader1 = inputStream1.bufferedReader(Charsets.UTF_8)

                val inputStream2 = assetManager.open("categories.json")
                val reader2 = inputStream2.bufferedReader(Charsets.UTF_8)
                val countries = gson.fromJson<List<CountryModel>>(reader1, object : TypeToken<List<CountryModel>>() {}.type)
                val categories = gson.fromJson<List<CategoryModel>>(reader2, object : TypeToken<List<CategoryModel>>() {}.type)

                Timber.run {
                    d("Countries Count: ${countries.size}")
                    d("Categories Count: ${categories.size}")
                }

                // The label map is keyed by country id to its CountryModel, and the data map by
                // category id to that category's country list. A repeated id overwrites the
                // earlier entry.
                @Suppress("UNCHECKED_CAST")
                val dataMap = getDataMap() as MutableMap<Any?, Any?>
                @Suppress("UNCHECKED_CAST")
                with(getLabelMap() as MutableMap<Any?, Any?>){
                    clear()
                    dataMap.clear()
                    countries.forEach {map->
                        put(map.id,map)
                        Timber.d(map.id)
                    }
                    categories.forEach { categoryModel ->
                        dataMap.put(categoryModel.categoryId,categoryModel.countries)
                        Timber.d("${categoryModel.categoryId} - ${categoryModel.countries.size}")
                    }
                }
                val mp = categoryTitles.value



            }
            catch (exception: Exception)
            {
                Timber.e(exception)
            }

        }

        // analytics setup: SDK debug mode off, app events logging on
        appAnalyticsManager.run {
            FacebookSdk.setIsDebugEnabled(false)
            FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
        }
        // Cleared on every initialize, so only the first launch sees it as true.
        appPreferenceManager.isAppFirstRun.setValue(false)

        appPreferenceManager.isNotificationsEnabled.observe(
            this,
            Observer(SwitchLambda.PUSH_OPT_TOGGLE)
        )

        appPreferenceManager.isAdsEnabled.observe(
            this, Observer(MainActivityCallback(this, 2))
        )
        // Removed again in onDestroy to avoid calls on a destroyed view tree.
        binding().container.viewTreeObserver.addOnGlobalLayoutListener(
            adContainerLayoutTreeObserver
        )
    }

    /**
     * On the menu destination, back closes the activity instead of popping; everywhere else the
     * default back handling applies.
     */
    override fun onBackPressed() {
        when ((navControllerLazy.value as NavController).currentDestination?.id) {
           R.id.menuFragment -> {
                finish()
            } else -> super.onBackPressed()
        }

    }

    /**
     * Reading menuDialog or purchasesDialog here creates the dialog if it was never used. In that
     * case isAdded is false and nothing is dismissed.
     */
    override fun onDestroy() {
        binding().container.viewTreeObserver.removeOnGlobalLayoutListener(
            adContainerLayoutTreeObserver
        )
        adBanner?.destroy()
        iapConnector.billingService.apply {
            destroy()
        }
        balanceAnimator?.cancel()
        if(purchasesDialog.isAdded){
            purchasesDialog.dismiss()
            purchasesDialog.onDestroy()
        }
        if(menuDialog.isAdded){
            menuDialog.dismiss()
            menuDialog.onDestroy()
        }
        super.onDestroy()
    }

    override fun onPause() {
        // Pauses rather than cancels, so onResume can continue the same animation from where it
        // stopped.
        balanceAnimator?.pause()
        isPaused = true
        (navControllerLazy.value as NavController).removeOnDestinationChangedListener(
            backStackListener
        )
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        (navControllerLazy.value as NavController).addOnDestinationChangedListener(
            backStackListener
        )
        balanceAnimator?.resume()
        isPaused = false
    }

    fun openPlayStore(){
        // The rated flag is set before the store is opened, so it stays true even if the launch
        // below fails.
        appPreferenceManager.apply {
            isRated.setValue(true)
        }
        val appPackageName = packageName
        try {
            startActivity(
                Intent(
                    "android.intent.action.VIEW", Uri.parse(
                        "https://play.google.com/store/apps/details?id=$appPackageName"
                    )
                )
            )
        } catch (e: Exception) {
            // Any failure to start the view intent is reported as a short toast, with a fixed text
            // when the exception has no message.
            Toast.makeText(
                this,
                e.localizedMessage ?: "Oops...",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Both dialogs are created at most once per activity through their lazies and reused on each
     * show.
     */
    val menuDialog: MenuDialog by menuDialogLazy

    val purchasesDialog: PurchasesDialog by purchasesDialogLazy

}
