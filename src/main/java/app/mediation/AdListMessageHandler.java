/*
 * Turns placement metadata lists posted to a Handler into view items on an
 * ObservableTestSuiteState. Each message carries the placement name and a list of
 * TpnPlacementMetadata. Messages for other placements are ignored. message.what picks which list
 * field of the owner receives the converted items, and the owner's observers are then notified.
 */
package app.mediation;

import android.os.Handler;
import android.os.Message;

import com.fyber.fairbid.internal.Constants;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

public final class AdListMessageHandler implements Handler.Callback {
    public final ObservableTestSuiteState owner;

    @Override
    public final boolean handleMessage(Message message) {
        // message.obj must be a Pair whose first element is a String and whose second is a List;
        // any other shape fails on these casts.
        Pair pair = (Pair) message.obj;
        if (((String) pair.getFirst()).equals(this.owner.placementName)) {
            List list = (List) pair.getSecond();
            // Each BANNER entry becomes a NetworkInstanceHandle and each other entry becomes a
            // FullscreenAdItem, in the same order as the source list.
            ArrayList arrayList = new ArrayList(list.size());
            Iterator it = list.iterator();
            while (it.hasNext()) {
                TpnPlacementMetadata next = (TpnPlacementMetadata) it.next();
                if (next.type == Constants.AdType.BANNER) {
                    arrayList.add(new NetworkInstanceHandle(next, this.owner.placement));
                } else {
                    arrayList.add(new FullscreenAdItem(next, this.owner.placement));
                }
            }
            // what 33 fills placementList, 34 fills adUnitList and 35 fills networkList. Any other
            // value stores nothing but still falls through to the notification below.
            switch (message.what) {
                case 33:
                    this.owner.placementList = arrayList;
                    break;
                case 34:
                    this.owner.adUnitList = arrayList;
                    break;
                case 35:
                    this.owner.networkList = arrayList;
                    break;
            }
            ObservableTestSuiteState observableTestSuiteState = this.owner;
            // The owner is marked changed before notifyObservers so that the notification reports
            // a change for every matching message.
            ObservableTestSuiteState.markChanged(observableTestSuiteState);
            observableTestSuiteState.notifyObservers();
        }
        // Returning false tells Handler that the message was not consumed, so the Handler's own
        // handleMessage still runs after this callback.
        return false;
    }

    public AdListMessageHandler(ObservableTestSuiteState owner) {
        this.owner = owner;
    }
}
