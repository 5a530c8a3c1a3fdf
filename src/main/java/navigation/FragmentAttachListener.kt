/*
 * When a fragment attaches, its tag is removed from the navigator's e and g collections, and f
 * reaches the fragment's lifecycle only if the tag was in e.
 */
package navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import androidx.navigation.fragment.DialogFragmentNavigator

class FragmentAttachListener(
    val navigator: DialogFragmentNavigator
) : FragmentOnAttachListener {

    public override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        if (navigator.e.remove(fragment.getTag())) {
            fragment.getLifecycle().a(navigator.f)
        }
        navigator.g.remove(fragment.getTag())
    }
}
