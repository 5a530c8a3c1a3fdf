/*
 * Looks up patch lists by data tag and patch id, keeping one DivPatchMap per tag.
 */
package div.patch;

import java.util.List;

import tag.DataTag;

import androidx.collection.ArrayMap;

import kotlin.jvm.internal.Intrinsics;

public final class DivPatchCache {

    public final ArrayMap patches = new ArrayMap();

    /**
     * Returns null both when the tag has no map and when the id has no entry; an empty list is a
     * real patch, one that removes the node.
     */
    public final List findPatchList(DataTag dataTag, String patchId) {
        Intrinsics.checkNotNullParameter(dataTag, "tag");
        DivPatchMap divPatchMap = (DivPatchMap) this.patches.getOrDefault(dataTag, null);
        if (divPatchMap == null) {
            return null;
        }
        List list = (List) divPatchMap.patchMap.getOrDefault(patchId, null);
        if (list != null) {
            return list;
        }
        return null;
    }
}
