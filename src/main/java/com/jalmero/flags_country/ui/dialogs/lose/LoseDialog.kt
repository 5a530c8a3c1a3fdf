/*
 * Shows the bottom sheet a player sees after losing a quiz round. showWithResult stores the result
 * text, the game mode and three callbacks, then shows the sheet. setupViews makes the sheet
 * impossible to dismiss and fills its labels with the result, the watch-ad reward and the continue
 * cost. Each clickable view, and the key listener, gets a listener that holds this dialog and a
 * case number.
 */
package com.jalmero.flags_country.ui.dialogs.lose

import android.view.View
import androidx.fragment.app.FragmentManager
import app.ads.AdsManager
import app.binding.CardListBaseBinding
import app.data.QuizStateStore
import app.data.RemoteConfigStore
import app.nav.QuizGameActionRef
import app.nav.QuizGameSupplier
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.jalmero.flags_country.ui.fragments.category.CategoryMode
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ui.dialogs.DialogKeyListener
import ui.dialogs.LoseDialogClickListener
import app.util.CoinText
import com.jalmero.flags_country.R

@AndroidEntryPoint
class LoseDialog : Hilt_LoseDialog<CardListBaseBinding>() {

    @Inject
    lateinit var appRemoteConfigManager: RemoteConfigStore

    @Inject
    lateinit var appPreferenceManager: QuizStateStore

    @Inject
    lateinit var adsManager: AdsManager

    // Continue (revive), primary (play again) and secondary (leave) actions of the quiz.
    @JvmField var onContinue: (() -> Any?)? = null
    /**
     * showWithResult stores the dismiss callback here.
     */
    @JvmField var onPrimaryAction: (() -> Any?)? = null
    /**
     * showWithResult stores the watch-ad supplier here.
     */
    @JvmField var onSecondaryAction: (() -> Any?)? = null
    /**
     * Stays null until showWithResult runs; a null mode leaves cardOne visible.
     */
    private var gameMode: CategoryMode? = null
    private var resultText: String = ""

    override fun setupViews() {
        isCancelable = false
        dialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            // Because cancellation is off, the back key no longer closes the sheet, so key presses
            // are handled by DialogKeyListener.
            setOnKeyListener(DialogKeyListener(this@LoseDialog, 0))
        }
        binding.apply {
            // The one-minute modes hide cardOne, and every other mode, including null, shows it.
            // For example, OneMinuteCountries gives GONE and any other mode gives VISIBLE.
            if (gameMode == CategoryMode.OneMinuteFlags || gameMode == CategoryMode.OneMinuteCountries) {
                cardOne.visibility = View.GONE
            } else {
                cardOne.visibility = View.VISIBLE
            }
            labelOne.text = resultText
            labelThree.text = CoinText.format(requireContext(), labelThree, R.string.str_watch_ad_reward, RemoteConfigStore.getWatchAdReward())
            // The continue cost is read from the Remote Config key continue_cost each time. It is
            // 0 when the key is unset and is narrowed to Int.
            labelTwo.text = CoinText.format(requireContext(), labelTwo, R.string.str_continue_cost, Firebase.remoteConfig.getLong("continue_cost").toInt())

            cardOne.setOnClickListener(LoseDialogClickListener(this@LoseDialog, 0))
            buttonTwo.setOnClickListener(LoseDialogClickListener(this@LoseDialog, 1))
            buttonOne.setOnClickListener(LoseDialogClickListener(this@LoseDialog, 2))
            cardTwo.setOnClickListener(LoseDialogClickListener(this@LoseDialog, 3))
        }
    }

    /**
     * Observes nothing; it only forces rowLayout and container to be visible.
     */
    override fun initObservers() {
        binding.apply {
            rowLayout.visibility = View.VISIBLE
            container.visibility = View.VISIBLE
        }
    }

    fun showWithResult(
        fragmentManager: FragmentManager,
        result: String,
        gameMode: CategoryMode,
        continueCallback: QuizGameActionRef,
        watchAdCallback: QuizGameSupplier,
        dismissCallback: QuizGameActionRef
    ) {
        // All fields are set before show because a dialog fragment creates its views later, once
        // the show transaction runs, and setupViews reads these fields then.
        this.resultText = result
        this.gameMode = gameMode
        this.onSecondaryAction = watchAdCallback
        this.onContinue = continueCallback
        this.onPrimaryAction = dismissCallback
        // The canonical class name is used as the fragment tag.
        super.show(fragmentManager, LoseDialog::class.java.canonicalName)
    }
}
