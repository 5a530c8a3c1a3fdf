/*
 * Handles clicks on a placement details screen: mode 0 pops the activity's fragment back stack,
 * returning one screen, and every other mode finishes the hosting activity.
 */
package app.mediation;

import android.view.View;

public final class BackOrCloseClickListener implements View.OnClickListener {
    public final int mode;
    public final PlacementDetailsFragment fragment;

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                fragment.getActivity().getFragmentManager().popBackStack();
                break;
            default:
                fragment.getActivity().finish();
                break;
        }
    }

    public BackOrCloseClickListener(PlacementDetailsFragment fragment, int mode) {
        super();
        this.mode = mode;
        this.fragment = fragment;
    }
}
