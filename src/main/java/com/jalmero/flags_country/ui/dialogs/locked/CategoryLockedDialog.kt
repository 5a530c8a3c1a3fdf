/*
 * Shows a centered dialog that the user cannot dismiss, telling them a category is locked. The
 * text view shows the title passed to the constructor, and the single button gets a
 * MultiCaseClickListener that holds this dialog and case 19.
 */
package com.jalmero.flags_country.ui.dialogs.locked

import base.BaseCenterDialog
import app.binding.ImageTextBaseBinding
import com.jalmero.flags_country.R
import com.velvovik.adapters.mytarget.MultiCaseClickListener
import com.jalmero.flags_country.ui.activities.MainActivity

class CategoryLockedDialog(
    baseActivity: MainActivity,
    private val title: String
) : BaseCenterDialog<ImageTextBaseBinding>(baseActivity, R.layout.dialog_locked) {

    override fun setupViews() {
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        binding.apply {
            button.setOnClickListener(
                MultiCaseClickListener(
                    this@CategoryLockedDialog,
                    19
                )
            )
            text.text = title
        }
    }
}
