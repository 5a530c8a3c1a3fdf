/*
 * Builds, on demand, one of two objects for the category fragment: index 0 gives the adapter whose
 * click handler routes each mode item, and any other index gives the dialog that unlocks a mode by
 * watching an ad. Clicks lead to the common-knowledge screen, a progress reset or the game screen.
 * An unlock marks the mode in the stored unlock map, saves it, rebuilds the mode list and then
 * opens the game, always with the category taken from the fragment's nav arguments.
 */
package category.navigation

import com.jalmero.flags_country.ui.activities.MainActivity
import com.jalmero.flags_country.ui.dialogs.watch_ad_to_unlock.WatchAdToUnlockDialog
import com.jalmero.flags_country.ui.fragments.category.CategoryFragment
import com.jalmero.flags_country.ui.fragments.category.CategoryMode
import com.jalmero.flags_country.ui.fragments.category.ModeItem
import com.jalmero.flags_country.ui.fragments.category.ModesAdapter
import com.jalmero.flags_country.ui.fragments.category.takeLast
import com.jalmero.flags_country.ui.fragments.common_knowledge.CommonKnowledgeType
import app.category.args.GameEventTracker
import prefs.CategoryViewModel
import state.UnlockStateMap

// Index 0 builds the modes adapter, any other index the watch-ad unlock dialog.
class CategoryLazyFactory(
    val fragment: CategoryFragment,
    val index: Int,
) : Function0<Any> {
    /**
     * Each call constructs a new object, so any caching is left to the caller.
     */
    override fun invoke(): Any {
        if (index == 0) {
            return ModesAdapter(object : Function1<ModeItem, Unit> {

                override fun invoke(item: ModeItem) {
                    when (item.id) {
                        CategoryMode.CheatFlagsAndCapitals -> {
                            val action = ActionNavCategoryToNavCommonKnowledge(
                                categoryId = fragment.navArgs.categoryId,
                                type = CommonKnowledgeType.FlagsAndCapitals
                            )
                            // Navigation runs only when the current destination still defines this
                            // action, so a repeated tap after leaving the category screen is
                            // ignored instead of throwing.
                            fragment.navController.takeIf { it.currentDestination?.getAction(action.actionId) != null }
                                ?.navigate(action.actionId, action.toBundle())
                        }

                        CategoryMode.CheatEmblems -> {
                            val action = ActionNavCategoryToNavCommonKnowledge(
                                categoryId = fragment.navArgs.categoryId,
                                type = CommonKnowledgeType.Emblems
                            )
                            fragment.navController.takeIf { it.currentDestination?.getAction(action.actionId) != null }
                                ?.navigate(action.actionId, action.toBundle())
                        }

                        // Every tracker is cast to GameEventTracker and told of the reset before
                        // any progress is cleared.
                        CategoryMode.ResetProgress -> {
                            val categoryId = fragment.navArgs.categoryId
                            fragment.appAnalyticsManager.getTrackers().forEach {
                                (it as GameEventTracker).onCategoryReset(categoryId)
                            }
                            // Progress is cleared for the modes that takeLast picks from all
                            // CategoryMode values, and then the list is rebuilt so it shows the
                            // cleared state.
                            CategoryMode.values().takeLast().forEach { mode ->
                                fragment.appPreferenceManager.clearProgress(categoryId, mode, true)
                            }
                            fragment.rebuildModeList()
                        }

                        else -> {
                            // A locked mode opens the lazily created ad dialog with that mode set
                            // as its category and returns without navigating.
                            if (!item.isUnlocked) {
                                fragment.watchAdDialogLazy.value.apply {
                                    category = item.id
                                }.show()
                                return
                            }
                            val action = ActionNavCategoryToNavGame(
                                categoryId = fragment.navArgs.categoryId,
                                gameMode = item.id
                            )
                            fragment.navController.takeIf { it.currentDestination?.getAction(action.actionId) != null }
                                ?.navigate(action.actionId, action.toBundle())
                        }
                    }
                }
            })
        }
        // The callback receives the mode and whether the ad unlocked it; when unlocked is false,
        // nothing happens.
        return WatchAdToUnlockDialog(
            fragment.viewModel as MainActivity,
            fragment.adsManager!!,
            { mode, unlocked ->
                if (unlocked) {
                    val unlockStore = fragment.appPreferenceManager.lazySecond.value as CategoryViewModel
                    val unlockMap = unlockStore.read() as UnlockStateMap
                    val unlockState = unlockMap.states[fragment.navArgs.categoryId]
                    // If the category has no entry in the map or no modes map, nothing is marked,
                    // yet the map is still saved and the game is still opened.
                    unlockState?.run { modes?.put(mode, true) }
                    // The store hands out a parsed copy, so the marked mode is written back.
                    unlockStore.save(unlockMap)
                    // The list is rebuilt before navigating so it shows the new unlock.
                    fragment.rebuildModeList()
                    val action = ActionNavCategoryToNavGame(
                        categoryId = fragment.navArgs.categoryId,
                        gameMode = mode
                    )
                    fragment.navController.takeIf { it.currentDestination?.getAction(action.actionId) != null }
                        ?.navigate(action.actionId, action.toBundle())
                }
            })
    }
}
