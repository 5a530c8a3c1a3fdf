/*
 * Click handler for a NetworkStatusFragment. The mode, fixed at construction, decides whether a
 * click steps back one fragment or closes the whole activity. The host activity is looked up at
 * click time, not at construction.
 */
package app.mediation;

import android.app.Fragment;
import android.view.View;

public final class FragmentBackClickListener implements View.OnClickListener {
    public final int mode;
    public final NetworkStatusFragment host;

    // Mode 0 pops the activity's back stack; any other mode finishes the activity
    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Fragment host = this.host;
        switch (mode) {
            case 0:
                // The activity's fragment manager pops its last back-stack entry.
                host.getActivity().getFragmentManager().popBackStack();
                return;
            default:
                host.getActivity().finish();
                return;
        }
    }

    /**
     * Any mode other than 0 behaves like finish.
     */
    public FragmentBackClickListener(NetworkStatusFragment host, int mode) {
        this.mode = mode;
        this.host = host;
    }
}
