/*
 * Handles the network list's navigation buttons, using a fixed action code to choose between
 * leaving the activity and going back one fragment.
 */
package app.mediation;

import android.view.View;

/**
 * Action 0 closes the whole activity; any other value only pops the fragment back stack.
 */
public final class NetworkListClickListener implements View.OnClickListener {
    public final int action;
    public final NetworkListFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // getActivity() returns null while the fragment is detached, so a click in that
                // state throws NullPointerException.
                fragment.getActivity().finish();
                break;
            default:
                fragment.getFragmentManager().popBackStack();
                break;
        }
    }

    public NetworkListClickListener(NetworkListFragment fragment2, int action) {
        this.fragment = fragment2;
        this.action = action;
    }

}
