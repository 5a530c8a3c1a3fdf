package com.jalmero.flags_country.ui.dialogs.watch_ad_to_unlock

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
    private val unlockCallback: (String, Long) -> Unit

    constructor(baseActivity: MainActivity, adsManager: AdsManager, callback: (String, Long) -> Unit) : super(baseActivity, R.layout.button_bar_base) {
        this.adsManager = adsManager
        this.unlockCallback = callback
    }


    override fun setupViews() {
        binding.apply {
            closeButton.setOnClickListener {
                dismiss()
            }
            actionButton.setOnClickListener {
                // Dismissing and unlocking happen only inside the ad callback. Closing with the
                // close button does neither.
                // The result is whether the reward was earned; only then does the category unlock.
                adsManager.showRewarded(baseActivity) { rewarded ->
                    if (rewarded == true) {
                        dismiss()
                        unlockCallback(category.navUri, 1)
                    }
                }
            }
        }
    }
}
