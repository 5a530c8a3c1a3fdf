/*
 * Shows a centered network-error dialog that neither back press nor an outside touch can cancel,
 * so its button, which runs the caller's onRetry, is the way forward wired here.
 */
package com.jalmero.flags_country.ui.dialogs.network

import app.binding.ButtonBaseBinding
import base.BaseCenterDialog
import com.jalmero.flags_country.R
import com.jalmero.flags_country.ui.activities.MainActivity

class NetworkErrorDialog(
    baseActivity: MainActivity,
    val onRetry: () -> Any?
) : BaseCenterDialog<ButtonBaseBinding>(baseActivity, R.layout.dialog_network_error) {

    override fun setupViews() {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding.button.setOnClickListener {
            onRetry()
        }
    }
}
