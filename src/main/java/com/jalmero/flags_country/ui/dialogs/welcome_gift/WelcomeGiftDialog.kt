/*
 * Shows a centered dialog that only its action button can close, not back press or an outside
 * touch, with a label giving the welcome gift coin count.
 */
package com.jalmero.flags_country.ui.dialogs.welcome_gift

import base.BaseCenterDialog
import app.binding.ButtonTextBaseBinding
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.jalmero.flags_country.R
import com.jalmero.flags_country.ui.activities.MainActivity
import app.util.CoinText
import app.data.RemoteConfigStore

class WelcomeGiftDialog(baseActivity: MainActivity, private val appRemoteConfigManager: RemoteConfigStore) :
    BaseCenterDialog<ButtonTextBaseBinding>(baseActivity, R.layout.dialog_welcome_gift) {

    override fun setupViews() {
        this.setCancelable(false)
        this.setCanceledOnTouchOutside(false)

        binding.actionButton.setOnClickListener { this.dismiss() }
        // The amount comes from the Firebase remote config key welcome_gift_reward, not from the
        // injected store, and is narrowed from Long to Int.
        binding.labelText.text = CoinText.format(baseActivity, binding.labelText, R.string.win_free_coins_window_text_variant, Firebase.remoteConfig.getLong("welcome_gift_reward").toInt())
    }

}
