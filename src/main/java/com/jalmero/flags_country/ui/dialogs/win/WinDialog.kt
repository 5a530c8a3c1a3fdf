/*
 * Shows the win bottom sheet, offers a next step, and pays the coin reward when the dialog is
 * destroyed. showWithState stores the category, mode, locked state and the two navigation
 * callbacks before showing, so setupViews and the click handlers can read them. The primary button
 * moves either to another unfinished mode of the same category or to the next category. The
 * secondary button turns on the reward multiplier and closes the dialog. onDestroy pays the reward
 * once, multiplied or not depending on which button closed the dialog.
 */
package com.jalmero.flags_country.ui.dialogs.win

import app.ads.AdsManager
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.coroutineScope
import app.binding.ActionBarBaseBinding
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.gson.Gson
import com.jalmero.flags_country.R
import com.jalmero.flags_country.data.models.CategoriesLockedStateModel
import com.jalmero.flags_country.ui.fragments.category.CategoryMode
import com.jalmero.flags_country.ui.fragments.category.takeLast
import com.jalmero.flags_country.ui.fragments.home.CategoryId
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.util.CoinText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import androidx.lifecycle.Observer
import app.datastore.SwitchFunction
import app.data.AssetDataStore
import app.data.QuizStateStore
import app.data.RemoteConfigStore
import app.nav.QuizGameNextRef
import prefs.CategoryViewModel
import state.UnlockStateMap
import ui.win.actions.WinDialogAction

@AndroidEntryPoint
class WinDialog : Hilt_WinDialog<ActionBarBaseBinding>() {

    @Inject
    lateinit var appPreferenceManager: QuizStateStore

    @Inject
    lateinit var appContentManager: AssetDataStore

    @Inject
    lateinit var appStatsManager: AdsManager

    @Inject
    lateinit var appRemoteConfigManager: RemoteConfigStore

    lateinit var lockedState: CategoriesLockedStateModel
    var categoryId: CategoryId? = null
    private var categoryMode: CategoryMode? = null
    private var onPrimaryAction: QuizGameNextRef? = null
    private var onSecondaryAction: QuizGameNextRef? = null
    private var doubleRewardActive: Boolean = false
    private var rewardClaimed: Boolean = false

    /**
     * Every field must be set before super.show, because view setup and the click handlers read
     * them; currentState is also logged as JSON.
     */
    fun showWithState(manager: FragmentManager, oldState: CategoriesLockedStateModel, currentState: CategoriesLockedStateModel, categoryId: CategoryId, categoryMode: CategoryMode, onPrimaryAction: QuizGameNextRef?, onSecondaryAction: QuizGameNextRef?) {
        this.categoryId = categoryId
        this.lockedState = currentState
        this.categoryMode = categoryMode
        this.onPrimaryAction = onPrimaryAction
        this.onSecondaryAction = onSecondaryAction
        Timber.run {
            tag(TAG)
            d(
                Gson().toJson(
                    currentState
                )
            )
        }
        super.show(manager, WinDialog::class.java.canonicalName)
    }

    /**
     * Recomputed on every read. Walks the modes from takeLast, skips the current mode, and keeps
     * each mode whose stored record differs from the category's item count, or from -1 when the
     * content map has no list. Example: while playing FourFlags, the candidates are FourCountries,
     * FourCapitals, OneMinuteCountries, Maps, OneMinuteFlags and Emblems; with 20 items, a mode
     * recorded at 20 is dropped and one recorded at 12 is kept.
     */
    val alternativeModes: ArrayList<CategoryMode>
        get() {
            val list = ArrayList<CategoryMode>()
            categoryId?.let { categoryId ->
                for (mode in CategoryMode.values().takeLast()) {
                    if (mode == categoryMode) continue
                    val record = getPreferenceManager().getRecord(categoryId, mode)
                    if (record != (appContentManager.getDataMap()[this.categoryId] as List<*>?)?.size ?: -1) {
                        list.add(mode)
                    }
                }
                ((getPreferenceManager().lazySecond.value as CategoryViewModel).read() as UnlockStateMap).states[this.categoryId]
            }

            return list
        }

    override fun setupViews() {
        // Both flags are reset here so a reshown dialog starts with no claim and no multiplier.
        rewardClaimed = false
        doubleRewardActive = false

        isCancelable = false
        dialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            // Back closes the dialog on key release, and both the press and the release are
            // consumed, so the default cancel path is never taken.
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    this@WinDialog.dismiss()
                }
                keyCode == KeyEvent.KEYCODE_BACK
            }

        }

        binding.apply {
            titleText.text = CoinText.format(requireContext(), titleText, R.string.win_dialog_title, Firebase.remoteConfig.getLong("win_reward").toInt())

            secondaryButton.setOnClickListener(::onSecondaryClick)
            primaryButton.setOnClickListener(::onPrimaryClick)

            // Not rated yet: the rate-us card is shown; rated: it is hidden (SwitchFunction kind 11).
            getPreferenceManager().isRated.observe(this@WinDialog, Observer { SwitchFunction(this@WinDialog, 11).invoke(it) })
        }

        // The interstitial first (when ads are on), then the completion toast and the buttons.
        WinDialogAction(this, 1).invoke()
    }

    override fun initObservers() {
        viewModel.lifecycle.coroutineScope.launch(Dispatchers.Main) {
            // Waits one second before choosing the label; the test is the same as in
            // onPrimaryClick, where more than one alternative mode picks next mode over next
            // level.
            delay(1000L)
            binding.primaryButton.setText(
                if (alternativeModes.size > 1) R.string.button_next_mode else R.string.button_next_level
            )
        }
    }

    private fun onSecondaryClick(unused: View) {
        // The multiplier is applied only later, in awardReward called from onDestroy, so this flag
        // must be set before dismiss.
        doubleRewardActive = true
        dismiss()
    }

    private fun onPrimaryClick(unused: View) {
        // Uses the same more-than-one test as the button label, so a single remaining alternative
        // still leads to the next category.
        if (alternativeModes.size > 1) {

            onSecondaryAction?.invoke(alternativeModes.first())

        } else {
            // The next category, from the one just played.
            categoryId?.let { CategoryId.values().getOrNull(it.ordinal + 1) }?.let { onPrimaryAction?.invoke(it) }
        }

        dismiss()
    }

    /**
     * Adds win_reward coins, multiplied by win_reward_mul when the secondary button was used.
     * Example: a reward of 10 and a multiplier of 3 add 30; without the multiplier, 10 is added.
     */
    private fun awardReward() {
        rewardClaimed = true
        with(getPreferenceManager().coins) {
            set((get() as Number).toInt() + (Firebase.remoteConfig.getLong("win_reward").toInt() * if (doubleRewardActive) Firebase.remoteConfig.getLong("win_reward_mul").toInt() else 1))
        }
        doubleRewardActive = false
    }

    override fun onDestroy() {
        // rewardClaimed limits the reward to one payment per setup.
        if (!rewardClaimed) awardReward()
        super.onDestroy()
    }
    private fun getPreferenceManager(): QuizStateStore = appPreferenceManager

    companion object {
        const val TAG = "tag123"
    }
}
