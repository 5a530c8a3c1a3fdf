/*
 * Lists the play modes of one category and marks each with its saved progress, record and
 * completion. The category comes from the navigation arguments. rebuildModeList builds the rows in
 * a fixed order, with some entries added only under conditions, and submits them to the adapter.
 * It runs when observers are set up and again in onDestroyCleanup, and does nothing while the
 * category has no entry in the stored unlock state map.
 */
package com.jalmero.flags_country.ui.fragments.category

import app.ads.AdsManager
import androidx.appcompat.widget.ViewModelComponentBuilder
import app.binding.ListBaseBinding
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.jalmero.flags_country.R
import com.jalmero.flags_country.data.models.RecommendationModel
import com.jalmero.flags_country.ui.activities.MainActivity
import com.jalmero.flags_country.ui.fragments.home.CategoryId
import dagger.hilt.android.AndroidEntryPoint
import app.category.args.GameEventDispatcher
import javax.inject.Inject
import app.data.AssetDataStore
import app.data.QuizStateStore
import app.data.RemoteConfigStore
import androidx.navigation.NavArgsLazy
import prefs.CategoryViewModel
import state.UnlockStateMap
import category.navigation.CategoryLazyFactory
import com.jalmero.flags_country.ui.dialogs.watch_ad_to_unlock.WatchAdToUnlockDialog

@AndroidEntryPoint
class CategoryFragment : Hilt_CategoryFragment<MainActivity, ListBaseBinding>() {

    @Inject
    lateinit var appPreferenceManager: QuizStateStore

    @Inject
    lateinit var appRemoteConfigManager: RemoteConfigStore

    @Inject
    lateinit var appContentManager: AssetDataStore
    /**
     * Built on first use by CategoryLazyFactory and shared by setupViews and rebuildModeList.
     */
    private val modesAdapter by lazy { CategoryLazyFactory(this, 0).invoke() as ModesAdapter }
    /**
     * Reads CategoryFragmentArgs from the fragment arguments on first access; a fragment with no
     * arguments throws IllegalStateException.
     */
    private val navArgsLazy: NavArgsLazy<CategoryFragmentArgs> =
        NavArgsLazy(CategoryFragmentArgs::class) {
            arguments
                ?: throw IllegalStateException("Fragment $this has null arguments")
        }
    val navArgs by navArgsLazy

    @Inject
    lateinit var appAnalyticsManager: GameEventDispatcher
    /**
     * Created only when first read, through CategoryLazyFactory.
     */
    val watchAdDialogLazy = lazy { CategoryLazyFactory(this, 1).invoke() as WatchAdToUnlockDialog }

    @set:Inject
    var adsManager: AdsManager? = null

    override fun initObservers() {
        rebuildModeList()
    }

    override fun setupViews() {
        binding.recyclerView.apply {
            ViewModelComponentBuilder.setupList(this, viewModel, modesAdapter, 12)
        }
    }

    fun rebuildModeList() {
        // A category missing from the unlock state map gets no new list, and the adapter keeps
        // whatever it held before.
        if (((getPreferenceManager().lazySecond.value as CategoryViewModel).read() as UnlockStateMap).states[navArgs.categoryId] == null) return
        mutableListOf<Any>().apply {
            addAll(
                listOf(
                    ModeItem(
                        CategoryMode.FourCountries,
                        R.string.mode_countries_to_flags,
                        R.drawable.ic_country
                    ),
                    ModeItem(
                        CategoryMode.FourFlags,
                        R.string.mode_flags_to_countries,
                        R.drawable.ic_flag
                    ),
                    ModeItem(
                        CategoryMode.FourCapitals,
                        R.string.mode_countries_to_capitals,
                        R.drawable.ic_country_capital
                    ),
                    ModeItem(
                        CategoryMode.OneMinuteCountries,
                        R.string.mode_one_minute_countries,
                        R.drawable.ic_one_minute_countries
                    )
                )
            )
            // Retro categories get no Maps row.
            if (navArgs.categoryId != CategoryId.Retro) {
                add(
                    ModeItem(
                        CategoryMode.Maps,
                        R.string.mode_maps,
                        R.drawable.ic_map
                    )
                )
            }
            // The recommendation row is a RecommendationModel parsed from the remote config JSON
            // string under recommendation. It sits between the two groups of modes and is left out
            // for Level1.
            if (Firebase.remoteConfig.getBoolean("is_recommendation_enabled")) {
                if (navArgs.categoryId != CategoryId.Level1) {
                    add(
                        appRemoteConfigManager.gson.fromJson(
                            Firebase.remoteConfig.getString("recommendation"),
                            RecommendationModel::class.java
                        )
                    )
                }
            }
            addAll(
                listOf(
                    ModeItem(
                        CategoryMode.OneMinuteFlags,
                        R.string.mode_one_minute_flags,
                        R.drawable.ic_one_minute_flags
                    ),
                    ModeItem(
                        CategoryMode.Emblems,
                        R.string.mode_emblems,
                        R.drawable.ic_emblem
                    ),
                    ModeItem(
                        CategoryMode.CheatFlagsAndCapitals,
                        R.string.mode_flags_and_capitals_to_countries,
                        R.drawable.ic_flag_and_capital
                    ),
                    ModeItem(
                        CategoryMode.CheatEmblems,
                        R.string.mode_emblems_to_countries,
                        R.drawable.ic_emblem_to_countries
                    ),
                    ModeItem(
                        CategoryMode.ResetProgress,
                        R.string.mode_reset_state_title,
                        R.drawable.ic_restart
                    )
                )
            )

            // Only ModeItem rows are filled in; the recommendation row passes through untouched.
            forEachIndexed { _, item ->
                if (item !is ModeItem) return@forEachIndexed

                val mode = item.id
                // This is the item count of the category's content list, or -1 when the content
                // map has none, which makes every record of -1 or more count as complete.
                val size = (appContentManager.getDataMap()[navArgs.categoryId] as List<*>?)?.size ?: -1
                val isOneMinute =
                    mode == CategoryMode.OneMinuteFlags || mode == CategoryMode.OneMinuteCountries
                // Progress is stored as a Long under QuizStateStore.progressKey and narrowed to
                // Int, with 0 as the default.
                item.progress = getPreferenceManager().prefs.getLong(
                    QuizStateStore.progressKey(navArgs.categoryId, mode),
                    0L
                ).toInt()
                item.record = getPreferenceManager().getRecord(
                    navArgs.categoryId,
                    mode
                )

                item.isCompleted = when {
                    // One-minute modes count as completed at a record of 11 even when the category
                    // has more items; the other modes need the full count. Example: with 30 items,
                    // OneMinuteFlags at 11 is complete and FourFlags at 11 is not.
                    isOneMinute -> item.record >= size || item.record >= 11
                    else -> item.record >= size
                }
            }
        }.also { list ->
            modesAdapter.submitList(list)
        }
    }

    private fun getPreferenceManager(): QuizStateStore = appPreferenceManager

    override fun onDestroyCleanup() {
        // Rebuilds the rows from the current stored state when this hook runs.
        rebuildModeList()
    }
}
