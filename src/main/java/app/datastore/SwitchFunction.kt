/*
 * Turns callback results into screen updates for one app screen or dialog per instance, chosen by
 * kind. A caller creates the object with a target and a kind and later calls invoke with one
 * argument. invoke casts that argument for the kind and sends it to one of three paths: onResult
 * for kinds 6 and 11, onConfirm for kinds 7 to 10, or an inline build of the home category list
 * for kind 12. The target must be the class that the kind expects, or the cast in that path throws
 * ClassCastException.
 */
package app.datastore

import androidx.appcompat.widget.ViewModelComponentBuilder
import app.binding.ActionBarBaseBinding
import app.binding.ButtonRowBinding
import com.google.gson.Gson
import app.data.RemoteConfigStore
import com.jalmero.flags_country.R
import com.jalmero.flags_country.data.models.CategoriesLockedStateModel
import com.jalmero.flags_country.data.models.CategoryCompletedStateModel
import com.jalmero.flags_country.ui.activities.MainActivity
import com.jalmero.flags_country.ui.activities.SplashActivity
import com.jalmero.flags_country.ui.dialogs.free_coins.FreeCoinsDialog
import com.jalmero.flags_country.ui.dialogs.hint.HintDialog
import com.jalmero.flags_country.ui.dialogs.lose.LoseDialog
import com.jalmero.flags_country.ui.dialogs.watch_ad_to_unlock.WatchAdToUnlockDialog
import com.jalmero.flags_country.ui.dialogs.win.WinDialog
import com.jalmero.flags_country.ui.fragments.home.CategoriesAdapter
import com.jalmero.flags_country.ui.fragments.home.CategoryId
import com.jalmero.flags_country.ui.fragments.home.CategoryItem
import com.jalmero.flags_country.ui.fragments.home.HomeFragment
import kotlin.jvm.internal.Lambda
import listeners.InflateListener
import logging.AppLogger

// Several one-argument callbacks merged into one class; kind selects the behaviour.
// Kinds 6 to 12 are the app's (splash consent, reward dialogs, win dialog, home list). The other
// kinds R8 merged in here were library-internal lambdas that nothing in the tree creates (DataStore,
// WorkManager, Navigation and Transition internals, DivKit's error overlay, variables and views,
// kotlin-reflect descriptors, CAS's app-set id); they stay out of the build.
class SwitchFunction(@JvmField val target: Any?, @JvmField val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Kind 6 resumes the splash launch and ignores result. Any other kind treats target as a
     * WinDialog: true hides the button row if it is already inflated, and false inflates it once.
     */
    fun onResult(result: Boolean?) {
        when (kind) {
            6 -> {
                val activity = target as SplashActivity
                activity.continueLaunch()
            }
            else -> {
                val dialog = target as WinDialog
                // The result is unwrapped with !!, so a null result reaching this branch throws a
                // NullPointerException.
                if (result!!) {
                    // Nothing needs hiding unless the stub has been inflated, so the lookup only
                    // happens then.
                    if ((dialog.binding as ActionBarBaseBinding).stubContainer.isInflated) {
                        val inflated = (dialog.binding as ActionBarBaseBinding).stubContainer.binding
                        val content = inflated as? ButtonRowBinding
                        if (content != null) {
                            val overlay = content.root
                            // 8 is Android's View.GONE, so the row takes no layout space while
                            // hidden.
                            overlay?.setVisibility(8)
                        }
                    }
                } else {
                    // The guard keeps inflation to the first false result, so later false results
                    // leave the existing row in place.
                    if (!(dialog.binding as ActionBarBaseBinding).stubContainer.isInflated) {
                        val binding = dialog.binding as ActionBarBaseBinding
                        val listener = InflateListener(dialog, 2)
                        // The listener is set before inflate() so that it sees the inflation this
                        // call triggers.
                        binding.stubContainer.setOnInflateListener(listener)
                        val stub = (dialog.binding as ActionBarBaseBinding).stubContainer.viewStub
                        stub?.inflate()
                    }
                }
            }
        }
    }

    /**
     * Handles the outcome of the reward dialogs. A true value grants that dialog's reward and
     * closes it, and false shows the reward_unavailable toast. Kinds outside 7 to 10 match no
     * branch and do nothing.
     */
    fun onConfirm(confirmed: Boolean) {
        when (kind) {
            7 -> {
                val dialog = target as FreeCoinsDialog
                if (confirmed) {
                    val coins = dialog.appPreferenceManager.coins
                    // This reads, adds to and writes back the stored balance. For example, 50
                    // coins plus a watch-ad reward of 20 stores 70.
                    val current = (coins.get() as Number).toInt()
                    coins.set(RemoteConfigStore.getWatchAdReward() + current)
                    dialog.dismiss()
                } else {
                    ViewModelComponentBuilder.showToast(dialog.baseActivity as MainActivity, R.string.reward_unavailable)
                }
            }
            8 -> {
                val dialog = target as HintDialog
                if (confirmed) {
                    dialog.callback.invoke()
                    dialog.dismiss()
                } else {
                    ViewModelComponentBuilder.showToast(dialog.baseActivity as MainActivity, R.string.reward_unavailable)
                }
            }
            9 -> {
                val dialog = target as LoseDialog
                if (confirmed) {
                    val coins = dialog.appPreferenceManager.coins
                    val current = (coins.get() as Number).toInt()
                    coins.set(RemoteConfigStore.getWatchAdReward() + current)
                    // onContinue is optional and is invoked after the coins are stored. The
                    // isAdded check skips dismiss when the fragment is no longer attached, which
                    // can happen if the continue callback has already removed it.
                    dialog.onContinue?.invoke()
                    if (dialog.isAdded) {
                        dialog.dismiss()
                    }
                } else {
                    // Unlike the other kinds, this one gets the activity through
                    // requireActivity(), which throws if the dialog is not attached.
                    ViewModelComponentBuilder.showToast(dialog.requireActivity() as MainActivity, R.string.reward_unavailable)
                }
            }
            10 -> {
                val dialog = target as WatchAdToUnlockDialog
                if (confirmed) {
                    // This reports the unlocked category back with true before the dialog closes.
                    dialog.onUnlockResult.invoke(dialog.category, true)
                    dialog.dismiss()
                } else {
                    ViewModelComponentBuilder.showToast(dialog.baseActivity as MainActivity, R.string.reward_unavailable)
                }
            }
        }
    }

    /**
     * Each handled kind returns Unit. The argument is cast to a nullable Boolean for kinds 6 and
     * 11, to a non-null Boolean for kinds 7 to 10, and to a nullable CategoriesLockedStateModel
     * for kind 12.
     */
    override fun invoke(o1: Any?): Any? {
        when (this.kind) {
            6 -> {
                // The nullable cast lets null through to onResult. For kind 11 the !! inside
                // onResult then throws.
                onResult(o1 as Boolean?)
                return Unit
            }
            7 -> {
                // A null argument fails this non-null cast before onConfirm runs.
                onConfirm(o1 as Boolean)
                return Unit
            }
            8 -> {
                onConfirm(o1 as Boolean)
                return Unit
            }
            9 -> {
                onConfirm(o1 as Boolean)
                return Unit
            }
            10 -> {
                onConfirm(o1 as Boolean)
                return Unit
            }
            11 -> {
                onResult(o1 as Boolean?)
                return Unit
            }
            12 -> {
                // Kind 12 rebuilds the home category list from the locked state. The state is
                // logged as JSON before any other step, so a null state is still logged before the
                // !! below throws.
                val lockedState = o1 as CategoriesLockedStateModel?
                AppLogger.instance.log(Gson().toJson(lockedState, CategoriesLockedStateModel::class.java))
                val fragment = this.target as HomeFragment
                val model = lockedState!!
                val adapter = fragment.categoriesAdapter
                val contentManager = fragment.assetDataLoader
                val context = fragment.requireContext()
                // This builds 25 items in a fixed order: levels 1 to 18, then retro, all flags and
                // the five regions. Their lock flags come from the model, and the blank titles are
                // filled in by the loop below.
                var m = CategoryItem(CategoryId.Level1, "", "", R.drawable.ic_category_level1, model.isLevel1Unlocked)
                var m2 = CategoryItem(CategoryId.Level2, "", "", R.drawable.ic_category_level2, model.isLevel2Unlocked)
                var m3 = CategoryItem(CategoryId.Level3, "", "", R.drawable.ic_category_level3, model.isLevel3Unlocked)
                var m4 = CategoryItem(CategoryId.Level4, "", "", R.drawable.ic_category_level4, model.isLevel4Unlocked)
                var m5 = CategoryItem(CategoryId.Level5, "", "", R.drawable.ic_category_level5, model.isLevel5Unlocked)
                var m6 = CategoryItem(CategoryId.Level6, "", "", R.drawable.ic_category_level6, model.isLevel6Unlocked)
                var m7 = CategoryItem(CategoryId.Level7, "", "", R.drawable.ic_category_level7, model.isLevel7Unlocked)
                var m8 = CategoryItem(CategoryId.Level8, "", "", R.drawable.ic_category_level8, model.isLevel8Unlocked)
                var m9 = CategoryItem(CategoryId.Level9, "", "", R.drawable.ic_category_level9, model.isLevel9Unlocked)
                var m10 = CategoryItem(CategoryId.Level10, "", "", R.drawable.ic_category_level10, model.isLevel10Unlocked)
                var m11 = CategoryItem(CategoryId.Level11, "", "", R.drawable.ic_category_level11, model.isLevel11Unlocked)
                var m12 = CategoryItem(CategoryId.Level12, "", "", R.drawable.ic_category_level12, model.isLevel12Unlocked)
                var m13 = CategoryItem(CategoryId.Level13, "", "", R.drawable.ic_category_level13, model.isLevel13Unlocked)
                var m14 = CategoryItem(CategoryId.Level14, "", "", R.drawable.ic_category_level14, model.isLevel14Unlocked)
                var m15 = CategoryItem(CategoryId.Level15, "", "", R.drawable.ic_category_level15, model.isLevel15Unlocked)
                var m16 = CategoryItem(CategoryId.Level16, "", "", R.drawable.ic_category_level16, model.isLevel16Unlocked)
                var m17 = CategoryItem(CategoryId.Level17, "", "", R.drawable.ic_category_level17, model.isLevel17Unlocked)
                var m18 = CategoryItem(CategoryId.Level18, "", "", R.drawable.ic_category_level18, model.isLevel18Unlocked)
                var m19 = CategoryItem(CategoryId.Retro, "", "", R.drawable.ic_category_retro, model.isRetroUnlocked)
                var m20 = CategoryItem(CategoryId.AllFlags, "", "", R.drawable.ic_category_all_flags, model.isAllFlagsUnlocked)
                var m21 = CategoryItem(CategoryId.Europe, "", "", R.drawable.ic_category_europe, model.isEuropeUnlocked)
                var m22 = CategoryItem(CategoryId.Asia, "", "", R.drawable.ic_category_asia, model.isAsiaUnlocked)
                var m23 = CategoryItem(CategoryId.Africa, "", "", R.drawable.ic_category_africa, model.isAfricaUnlocked)
                var m24 = CategoryItem(CategoryId.NorthAndSouthAmerica, "", "", R.drawable.ic_category_north_and_south_america, model.isNorthAndSouthAmericaUnlocked)
                var m25 = CategoryItem(CategoryId.AustraliaAndOceania, "", "", R.drawable.ic_category_australia_and_oceania, model.isAustraliaAndOceaniaUnlocked)
                // The list order is the order the adapter shows.
                val list = listOf(m, m2, m3, m4, m5, m6, m7, m8, m9, m10, m11, m12, m13, m14, m15, m16, m17, m18, m19, m20, m21, m22, m23, m24, m25)
                val size = list.size
                var i = 0
                while (i < size) {
                    val id = list.get(i).id
                    // This looks up progress by category id. If the id is missing, total and done
                    // both stay 0.
                    val completed = model.category.get(id) as CategoryCompletedStateModel?
                    val total = completed?.completedCategoryModes?.size ?: 0
                    // The title resource comes from the loader's categoryTitles map, with -1
                    // passed to getString when the id is absent.
                    val titleRes = (contentManager.categoryTitles.value as Map<*, *>).get(id) as Int?
                    val string = context.getString(titleRes ?: -1)
                    // Number of modes of this category that are already completed.
                    val done = completed?.completedCategoryModes?.values?.count { it } ?: 0
                    list.get(i).title = string
                    // For example, a category with four modes, three of them completed, gets
                    // "Title (3/4)".
                    list.get(i).titleWithProgress = string + " (" + done + "/" + total + ")"
                    i++
                }
                // The freshly built list is handed to the adapter's submitList each time the
                // locked state arrives.
                adapter.submitList(list)
                return Unit
            }
            else -> throw IllegalStateException("SwitchFunction has no kind $kind")
        }
    }
}
