/*
 * Click handler for a PlacementsListFragment whose mode is fixed at construction. Mode 0 here
 * finishes the activity, which is the reverse of FragmentBackClickListener's mode 0. The pop case
 * uses the fragment's own fragment manager instead of the activity's.
 */
package app.mediation;

import android.app.Fragment;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentCloseClickListener implements View.OnClickListener {
    public final int mode;
    public final PlacementsListFragment host;

    // Mode 0 finishes the activity; any other mode pops the back stack
    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Fragment host = this.host;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(host, "this$0");
                host.getActivity().finish();
                return;
            default:
                Intrinsics.checkNotNullParameter(host, "this$0");
                // The pop goes through the fragment's getFragmentManager.
                host.getFragmentManager().popBackStack();
                return;
        }
    }

    public FragmentCloseClickListener(PlacementsListFragment host, int mode) {
        this.mode = mode;
        this.host = host;
    }
}
