/*
 * Computes lazily held values for a fragment by kind and returns them as Any. Both kinds throw
 * when the fragment is detached or has no navigation host above it.
 */
package jc

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

/**
 * The lazy values of a BaseFragment: kind 0 its host activity, kind 1 the NavController of the
 * navigation host it sits in.
 */
class BaseFragmentLazy(private val fragment: Fragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> fragment.requireActivity()
        else -> NavHostFragment.findNavController(fragment)
    }
}
