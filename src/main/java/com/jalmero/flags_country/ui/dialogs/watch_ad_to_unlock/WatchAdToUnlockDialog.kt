package com.jalmero.flags_country.ui.dialogs.watch_ad_to_unlock

import app.datastore.SwitchFunction
import app.ads.AdsManager
import app.binding.ButtonBarBaseBinding
import base.BaseCenterDialog
import com.jalmero.flags_country.R
import com.jalmero.flags_country.ui.activities.MainActivity
import com.jalmero.flags_country.ui.fragments.category.CategoryMode

class WatchAdToUnlockDialog : BaseCenterDialog<ButtonBarBaseBinding> {
    /**
     * category is read only when the button is pressed, so callers must set it before then.
     * Otherwise it stays FourCapitals.
     */
    var category: CategoryMode = CategoryMode.FourCapitals
    private val adsManager: AdsManager
    val onUnlockResult: (CategoryMode, Boolean) -> Unit

    constructor(baseActivity: MainActivity, adsManager: AdsManager, callback: (CategoryMode, Boolean) -> Unit) : super(baseActivity, R.layout.dialog_watch_ad_to_unlock) {
        this.adsManager = adsManager
        this.onUnlockResult = callback
    }


    override fun setupViews() {
        binding.apply {
            closeButton.setOnClickListener {
                dismiss()
            }
            actionButton.setOnClickListener {
                // Dismissing and unlocking happen only inside the ad callback. Closing with the
                // close button does neither.
                // A completed ad unlocks the mode (SwitchFunction kind 10); otherwise a toast says why.
                adsManager.showRewarded(baseActivity, SwitchFunction(this@WatchAdToUnlockDialog, 10))
            }
        }
    }
}
