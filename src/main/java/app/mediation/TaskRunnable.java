package app.mediation;

import java.util.List;

// Runs one of several deferred tasks, selected by kind.
public final class TaskRunnable implements Runnable {

    /**
     * first and second are cast according to kind in run(); a pair that does not match kind only
     * fails there, with a ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunnable(int kind, Object arg1, Object arg2) {
        this.kind = kind;
        this.first = arg1;
        this.second = arg2;
    }

    @Override
    public final void run() {
        // Starts true so that kind 4 leaves actions enabled when no row blocks them, including an
        // empty row list.
        boolean flag = true;
        boolean actionsEnabled = false;
        switch (this.kind) {
            case 4:
                NetworkStatusFragment networkStatusFragment = (NetworkStatusFragment) this.first;
                NetworkItem item = (NetworkItem) this.second;
                int defaultState = NetworkStatusFragment.INITIAL_VALUE;
                // Rows reach the status adapter before the scan below. The scan only drives the
                // placement adapters.
                List<ViewConfig> statusRows = networkStatusFragment.buildStatusRows(item);
                StatusRowAdapter networkStatusAdapter = networkStatusFragment.statusRowAdapter;
                networkStatusAdapter.rows = statusRows;
                networkStatusAdapter.notifyDataSetChanged();
                // Actions stay disabled while any row has status 3.
                for (ViewConfig networkStatusRow : statusRows) {
                    if (networkStatusRow.style == 3) {
                        flag = false;
                        break;
                    }
                }
                actionsEnabled = flag;
                PlacementListAdapter placementsAdapter = networkStatusFragment.placementsAdapter;
                placementsAdapter.actionsVisible = actionsEnabled;
                placementsAdapter.notifyDataSetChanged();
                PlacementListAdapter biddingAdapter = networkStatusFragment.biddingAdapter;
                // Bidding and custom lists also need the matching support flag on the item, so
                // they are never enabled when the main list is disabled.
                biddingAdapter.actionsVisible = actionsEnabled && item.supportsBidding;
                biddingAdapter.notifyDataSetChanged();
                PlacementListAdapter customAdapter = networkStatusFragment.customAdapter;
                customAdapter.actionsVisible = actionsEnabled && item.isCustomIntegration;
                customAdapter.notifyDataSetChanged();
                return;
            // Kinds 0-3 (the AdMob/GAM full-screen shows) moved to CachedAdShowRunnable, so the ads
            // need not wait on the test suite's screens. Kinds 5 to 28 and the event-bus default
            // repeated ExoPlayer's, DataTransport's, Material's, Guava's and AdMob's own private
            // lambdas; nothing in the tree creates them, so they are left out.
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
