/*
 * Generic base for data-bound bottom sheet fragments. The dialog is built already expanded with
 * the collapsed state skipped. onCreateView inflates layoutId into binding before the subclass's
 * setupViews runs, and onViewCreated then attaches observers. onStart forces the root to
 * peekHeight and calls onSheetShown, and onDestroy calls releaseResources before the superclass
 * teardown. viewModel and peekHeight are computed lazily on first access.
 */
package com.jalmero.flags_country.base.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import base.BaseActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalmero.flags_country.R
import jc.BaseBottomSheetLazy

abstract class BaseBottomSheetDialog<A : BaseActivity<*>, B : ViewDataBinding>(
    val layoutId: Int
) : BottomSheetDialogFragment() {

    /**
     * Assigned only in onCreateView, so reading it from onCreateDialog, which runs before the view
     * exists, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: B

    @Suppress("UNCHECKED_CAST")
    val viewModel : A by lazy(BaseBottomSheetLazy(this, 0) as () -> A)
    @Suppress("UNCHECKED_CAST")
    val peekHeight : Number by lazy(BaseBottomSheetLazy(this, 1) as () -> Number)

    abstract fun setupViews()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.behavior.run {
            skipCollapsed = true
            // This is the first read of the lazy peekHeight, so its initializer runs while the
            // dialog is being built.
            peekHeight = this@BaseBottomSheetDialog.peekHeight.toInt()
            state = BottomSheetBehavior.STATE_EXPANDED
        }

        return dialog
    }

    // Style resource used for the bottom sheet dialog
    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        setupViews()
        return binding.root
    }

    abstract fun releaseResources()

    override fun onDestroy() {
        releaseResources()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // The root height is set to the same peekHeight the behavior uses, truncated by toInt, so
        // 420.7 becomes 420 pixels.
        binding.root.updateLayoutParams {
            height = peekHeight.toInt()
        }
        binding.root.requestLayout()
        onSheetShown()
    }

    abstract fun onSheetShown()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
    }

    abstract fun initObservers()
}
