/*
 * Shows a centered dialog offering free coins for watching an ad, which the user cannot dismiss.
 * setupViews gives each of the two buttons a DialogClickListener that holds this dialog and a case
 * number, 0 or 1. It fills the title with the reward amount from
 * RemoteConfigStore.getWatchAdReward().
 */
package com.jalmero.flags_country.ui.dialogs.free_coins

import app.ads.AdsManager
import base.BaseCenterDialog
import app.binding.IconButtonsBinding
import com.jalmero.flags_country.ui.activities.MainActivity
import app.data.QuizStateStore
import app.data.RemoteConfigStore
import freecoins.DialogClickListener
import app.util.CoinText
import com.jalmero.flags_country.R

class FreeCoinsDialog(
    baseActivity: MainActivity,
    private val appRemoteConfigManager: RemoteConfigStore,
    val appPreferenceManager: QuizStateStore,
    val adsManager: AdsManager
) : BaseCenterDialog<IconButtonsBinding>(baseActivity, R.layout.dialog_free_coins) {

    override fun setupViews() {
        // With cancellation turned off, the back key and taps outside do not close the dialog, so
        // the user leaves it through the two buttons.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        binding.apply {
            backButton.setOnClickListener(DialogClickListener(this@FreeCoinsDialog, 0))
            actionButton.setOnClickListener(DialogClickListener(this@FreeCoinsDialog, 1))

            subtitleText.setText(R.string.str_watch_ad_free_coins)
            titleText.text = CoinText.format(
                baseActivity,
                titleText,
                R.string.free_coins_text,
                RemoteConfigStore.getWatchAdReward()
            )
        }
    }
}
