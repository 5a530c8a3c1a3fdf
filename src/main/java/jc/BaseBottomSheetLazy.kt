/*
 * Computes lazily held values for a bottom sheet fragment by kind and returns them as Any, so
 * callers cast them. Kind 0 throws if the fragment is not yet attached.
 */
package jc

import androidx.fragment.app.Fragment

/**
 * The lazy values of a BaseBottomSheetDialog: kind 0 its host activity, kind 1 the height the
 * expanded sheet takes (the height of the screen).
 */
class BaseBottomSheetLazy(private val fragment: Fragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> fragment.requireActivity()
        else -> fragment.resources.displayMetrics.heightPixels
    }
}
