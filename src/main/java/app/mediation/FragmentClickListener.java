/*
 * Click listener for a TestSuitePlacementsFragment that either closes the hosting activity or
 * steps back one fragment, depending on the action code fixed at construction.
 */
package app.mediation;

import android.app.Fragment;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentClickListener implements View.OnClickListener {
    // 0 finishes the hosting activity, any other value pops the back stack.
    public final int actionType;
    public final TestSuitePlacementsFragment fragment;

    public FragmentClickListener(TestSuitePlacementsFragment testSuitePlacementsFragment1, int i) {
        this.actionType = i;
        this.fragment = testSuitePlacementsFragment1;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionType;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                // The Kotlin null check throws on a null fragment before getActivity or
                // getFragmentManager is reached.
                Intrinsics.checkNotNull(fragment, "this$0");
                fragment.getActivity().finish();
                return;
            default:
                Intrinsics.checkNotNull(fragment, "this$0");
                fragment.getFragmentManager().popBackStack();
                return;
        }
    }
}
