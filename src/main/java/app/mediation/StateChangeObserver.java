/*
 * Observer whose index picks what an update does to a NetworkStatusFragment. Index 0 treats the
 * observable as a PlacementStatusObservable and refreshes the fragment's test-mode row. Any other
 * index treats it as an ObservableTestSuiteState and hands it to applyNetworkState.
 */
package app.mediation;

import java.util.Observable;
import java.util.Observer;

import kotlin.Pair;

public final class StateChangeObserver implements Observer {
    public final NetworkStatusFragment target;
    public final int index;

    public StateChangeObserver(NetworkStatusFragment target, int index) {
        super();
        this.index = index;
        this.target = target;
    }

    @Override
    public final void update(Observable observable, Object arg) {
        int mode = index;
        NetworkStatusFragment status = target;
        switch (mode) {
            case 0:
                status.getClass();
                // The cast throws ClassCastException if an observer with index 0 is registered on
                // a different kind of observable.
                PlacementStatusObservable observerStatus = (PlacementStatusObservable)observable;
                TestModeRowAdapter testModeAdapter = status.testModeAdapter;
                if (testModeAdapter != null) {
                    String name = observerStatus.status;
                    boolean enabled = observerStatus.networkEnabled;
                    boolean isOn = observerStatus.inProgress;
                    // The row is checked when in progress or when the network is disabled. For
                    // example, inProgress false and networkEnabled false give true; false and true
                    // give false.
                    boolean checked = isOn || !enabled;
                    Pair item = new Pair(name, checked);
                    testModeAdapter.currentItem = item;
                    // Skipped while the adapter is not yet set, so updates that arrive before then
                    // change nothing.
                    testModeAdapter.notifyDataSetChanged();
                }
                break;
            default:
                status.getClass();
                ObservableTestSuiteState suiteStatus = (ObservableTestSuiteState)observable;
                status.applyNetworkState(suiteStatus);
                break;
        }
    }
}
