/*
 * Observable test-suite state. It holds the current placement name and status, a placement
 * manager, and lists of placements, ad units and networks that start empty, plus a static map
 * shared by all instances.
 */
package app.mediation;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;

public final class ObservableTestSuiteState extends Observable {
    public String placementName;

    public PlacementStatusObservable statusObservable;

    public PlacementManager placement;
    public static final HashMap instances = new HashMap();

    public final AdListMessageHandler updateListener = new AdListMessageHandler(this);
    public List placementList = Collections.emptyList();
    public List adUnitList = Collections.emptyList();
    public List networkList = Collections.emptyList();

    /**
     * setChanged is protected in java.util.Observable, so this helper lets code outside the
     * subclass mark a change; notifyObservers only notifies observers after that.
     */
    public static void markChanged(ObservableTestSuiteState thisobj) {
        thisobj.setChanged();
    }
}
