/*
 * Handles clicks on the test suite screen: mode 0 opens the network list, mode 1 the placements
 * list, and any other mode finishes the activity.
 */
package app.mediation;

import android.app.Fragment;
import android.view.View;

import com.fyber.fairbid.sdk.R;

public final class FragmentNavigationClickListener implements View.OnClickListener {
    public final int mode;
    public final TestSuiteFragment fragment;

    @Override
    public void onClick(View view) {
        int mode = this.mode;
        TestSuiteFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                // Replacing the content of fragment_frame and adding the transaction to the back
                // stack lets the back button return to the test suite screen.
                fragment.getFragmentManager().beginTransaction().replace(R.id.fragment_frame, (Fragment) (new NetworkListFragment())).addToBackStack((String) null).commit();
                break;
            case 1:
                fragment.getFragmentManager().beginTransaction().replace(R.id.fragment_frame, (Fragment) (new PlacementsListFragment())).addToBackStack((String) null).commit();
                break;
            default:
                fragment.getActivity().finish();
        }

    }

    public FragmentNavigationClickListener(TestSuiteFragment fragment, int mode) {
        super();
        this.mode = mode;
        this.fragment = fragment;
    }
}
