/*
 * Shows a centered dialog offering a hint for a coin cost. The cost is read directly from the
 * Remote Config key hint_remove_two_variants_cost. Each of the three buttons gets a
 * HintClickListener that holds this dialog and its own case number: 0, 1 or 2.
 */
package com.jalmero.flags_country.ui.dialogs.hint

import app.ads.AdsManager
import base.BaseCenterDialog
import app.binding.ActionRowBaseBinding
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.jalmero.flags_country.ui.activities.MainActivity
import app.data.QuizStateStore
import app.data.RemoteConfigStore
import com.jalmero.flags_country.R
import hint.HintClickListener

class HintDialog(
    baseActivity: MainActivity,
    val adsManager: AdsManager,
    private val appRemoteConfigManager: RemoteConfigStore,
    val appPreferenceManager: QuizStateStore,
    val callback: () -> Unit
) : BaseCenterDialog<ActionRowBaseBinding>(baseActivity, R.layout.dialog_hint) {

    override fun setupViews() {
        // getLong returns 0 when the key has no value, and toInt keeps only the low 32 bits of the
        // long. Unlike the other dialogs here, this setupViews leaves cancelability as the base
        // class sets it.
        binding.titleText.text = context.getString(
            R.string.str_hint_cost,
            Firebase.remoteConfig.getLong("hint_remove_two_variants_cost").toInt()
        )
        binding.primaryButton.setOnClickListener(HintClickListener(this, 0))
        binding.secondaryButton.setOnClickListener(HintClickListener(this, 1))
        binding.actionButton.setOnClickListener(HintClickListener(this, 2))
    }

}
