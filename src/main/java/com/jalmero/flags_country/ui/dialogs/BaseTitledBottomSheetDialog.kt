/*
 * Base for titled bottom sheets on MainActivity that pause the viewModel while shown and unpause
 * it on release.
 */
package com.jalmero.flags_country.ui.dialogs

import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding
import com.jalmero.flags_country.base.ui.BaseBottomSheetDialog
import com.jalmero.flags_country.ui.activities.MainActivity

abstract class BaseTitledBottomSheetDialog<B : ViewDataBinding>(
    layoutId: Int,
    @StringRes titleId: Int
) : BaseBottomSheetDialog<MainActivity, B>(layoutId) {
    /**
     * Being final, subclasses cannot skip the pause.
     */
    final override fun onSheetShown() {
        viewModel.isPaused = true
    }
    final override fun releaseResources() {
        viewModel.isPaused = false
    }
}
