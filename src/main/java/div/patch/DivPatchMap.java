/*
 * Indexes a DivPatch by id, mapping each entry's id to its list of replacement divs. A missing
 * list is stored as an empty one, so the applier treats that id as a removal.
 */
package div.patch;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import app.model.AnalyticsEvent;
import app.model.DivPatch;

import androidx.collection.SimpleArrayMap;

import androidx.collection.ArrayMap;

public final class DivPatchMap {
    public final ArrayMap patchMap;

    public DivPatchMap(DivPatch divPatch) {
        Intrinsics.checkNotNullParameter(divPatch, "divPatch");
        this.patchMap = new ArrayMap();
        Iterator it = divPatch.a.iterator();
        while (it.hasNext()) {
            AnalyticsEvent event = (AnalyticsEvent) it.next();
            SimpleArrayMap simpleMap = this.patchMap;
            String str = event.a;
            List list = event.b;
            if (list == null) {
                list = CollectionsKt.emptyList();
            }
            // A repeated id overwrites the earlier entry, so the last one wins.
            simpleMap.put(str, list);
        }
    }
}
