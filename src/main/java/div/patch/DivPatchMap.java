package div.patch;

import java.util.Iterator;
import java.util.List;

import util.EmptyLists;

import app.divutil.DivUtilsKt;
import app.model.AnalyticsEvent;
import app.model.DivPatch;

import collection.SimpleMap;

import m.b_2;

public final class DivPatchMap {
    public final b_2 patchMap;

    /**
     * One list per id. A repeated id overwrites the earlier entry.
     */
    public DivPatchMap(DivPatch divPatch) {
        DivUtilsKt.checkNotNullParameter(divPatch, "divPatch");
        this.patchMap = new b_2();
        Iterator it = divPatch.a.iterator();
        while (it.hasNext()) {
            AnalyticsEvent event = (AnalyticsEvent) it.next();
            SimpleMap simpleMap = this.patchMap;
            String str = event.a;
            List list = event.b;
            if (list == null) {
                // A null list is stored as empty, so the id removes its div rather than being
                // skipped.
                list = EmptyLists.EMPTY;
            }
            simpleMap.put(str, list);
        }
    }
}
