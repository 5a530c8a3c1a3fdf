/*
 * Runs one of two actions for a win dialog, chosen by command. Command 0 may show a toast once per
 * completed category and record in preferences that it was shown, then sets which action-bar
 * buttons are visible. Any other command registers command 0 as the stats manager's
 * interstitial-dismissed callback. It then shows an interstitial ad when ads are enabled and one
 * is ready, and otherwise runs that callback at once. The button setup is therefore reached either
 * through that callback or directly.
 */
package ui.win.actions

import android.widget.Toast
import androidx.core.view.isVisible
import com.jalmero.flags_country.R
import com.jalmero.flags_country.ui.activities.MainActivity
import com.jalmero.flags_country.ui.dialogs.win.WinDialog
import com.jalmero.flags_country.ui.fragments.home.CategoryId
import app.ads.SwitchAdCallback
import app.binding.ActionBarBaseBinding
import timber.log.Timber

class WinDialogAction(private val dialog: WinDialog, private val invokeCommand: Int) : () -> Unit {
    override fun invoke() {
        when(invokeCommand) {
            0 -> run {
                with(dialog) {
                    val categoryId = categoryId
                    val tag = WinDialog.TAG
                    if (categoryId != null) {
                        Timber.tag(tag).d("CategoryID is not null")

                        val currentState = lockedState

                        if (currentState != null) {
                            Timber.tag(tag).d("Current state is not null")

                            val categoryState = currentState.category[categoryId]

                            // Enum comparison goes by declaration order, so Retro and every later
                            // category skip the completion toast.
                            if (categoryId >= CategoryId.Retro) {
                                Timber.tag(tag).d("Is Retro or another")
                            } else if (categoryState != null) {
                                Timber.tag(tag).d("Current category state is not null")

                                categoryState.isCompleted.takeIf { it }?.let {
                                    // The key joins a fixed prefix with the category's string
                                    // form; the toast shows only while this flag is false, and the
                                    // flag is set to true right after showing it.
                                    val shouldCompletedToastBeDisplayed = !appPreferenceManager.prefs.getBoolean(
                                        "is_toast_completed__" + categoryId,
                                        false
                                    )
                                    if(shouldCompletedToastBeDisplayed) {
                                        Timber.tag(tag).d("Condition is true")
                                        // The toast names the next category: ordinal plus one
                                        // indexes CategoryId.values(), and that entry's title
                                        // resource id comes from the categoryTitles map; a null id
                                        // is passed on as -1.
                                        val toastText = CategoryId.values()[categoryId.ordinal + 1].let {
                                            (appContentManager.categoryTitles.value as Map<*, *>)[it]
                                        }.let {
                                            getString(it as Int? ?: -1)
                                        }
                                        val text = getString(R.string.historic_quiz_completed, toastText)
                                        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
                                        appPreferenceManager.prefs.edit()
                                            .putBoolean("is_toast_completed__" + categoryId, true).apply()
                                    }
                                }
                            }
                        }
                    }

                    with(binding as ActionBarBaseBinding) {
                        buttonBar.isVisible = true
                                // The secondary button appears only when alternative modes exist.
                                secondaryButton.isVisible = alternativeModes.isNotEmpty()

                        // The primary button shows only when the current category is completed and
                        // the next index is below AustraliaAndOceania's ordinal; for example, if
                        // that ordinal were 5, category ordinal 3 gives index 4 and can show it,
                        // while ordinal 4 gives 5 and hides it.
                        primaryButton.isVisible = run {
                            Timber.tag(tag).d("getNextLevelEnabled()")

                            if (categoryId != null) {
                                val nextCategoryIndex = categoryId.ordinal + 1
                                Timber.tag(tag).d("Next category index: $nextCategoryIndex")
                                
                                if (nextCategoryIndex < CategoryId.AustraliaAndOceania.ordinal)
                                    lockedState?.category?.get(categoryId)?.isCompleted ?: false
                                else
                                    false
                            } else false
                        }
                    }
                }
            }

            else -> run {
                with(dialog) {
                    val ads = appStatsManager
                    // viewModel is cast to MainActivity to host the ad; any other type throws
                    // ClassCastException.
                    val host = viewModel as MainActivity
                    // Command 0 runs through the close callback after the ad, or at once when no
                    // ad is loaded or interstitials are disabled.
                    ads.onInterstitialDismissed = WinDialogAction(this, 0)
                    if (ads.preferences.isAdsEnabled.get()) {
                        if (ads.mediationManager?.isInterstitialReady() == true) {
                            ads.mediationManager?.showInterstitialAd(host, SwitchAdCallback(ads, 0))
                        } else {
                            Timber.tag("AdsManager").d("Interstitial not loaded!")
                            // A null mediationManager also lands here, because the ready check
                            // compares against true.
                            ads.onInterstitialDismissed?.invoke()
                        }
                    } else {
                        ads.onInterstitialDismissed?.invoke()
                    }
                }
            }
        }
    }

}
