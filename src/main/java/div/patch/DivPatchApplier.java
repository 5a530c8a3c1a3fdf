/*
 * Rewrites a tree of Div nodes by putting patch content in place of nodes whose id has an entry in
 * a DivPatchMap, then returns the new tree and records which patch ids were used. applyPatch is
 * both the entry point and the recursion step: a matched node is replaced by its patch list,
 * container, grid, gallery, pager, state and tabs nodes are rebuilt with their children patched,
 * and other nodes come back unchanged. applyPatchToList flattens child results so a patch can
 * insert several nodes or none. applyPatchToChild handles state children, which each hold a single
 * div.
 */
package div.patch;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model.BaseCachedRewardedAd;
import app.model.DivBase;
import app.model.DivContainerData;
import app.model.DivContainerNode;
import app.model.DivGalleryData;
import app.model.DivGalleryNode;
import app.model.DivGridData;
import app.model.DivGridNode;
import app.model.DivIdentifiable;
import app.model.DivListItem;
import app.model.DivPagerData;
import app.model.DivPagerNode;
import app.model.DivPatchChild;
import app.model.DivStateNode;
import app.model.DivTabsData;
import app.model.DivStateData;

import kotlin.jvm.internal.Intrinsics;

import androidx.collection.ArrayMap;

import expressions.ExpressionResolver;

public final class DivPatchApplier {
    public final DivPatchMap divPatch;
    /**
     * Patch ids that were actually substituted, in order of first use, with duplicates collapsed;
     * this class never clears it, so it builds up over every applyPatch call on the same applier.
     */
    public final LinkedHashSet appliedIds;

    public DivPatchApplier(DivPatchMap divPatchMap) {
        Intrinsics.checkNotNullParameter(divPatchMap, "divPatch");
        this.divPatch = divPatchMap;
        this.appliedIds = new LinkedHashSet();
    }

    /**
     * Returns the nodes that take the div's place in its parent. Example: a child with id a
     * patched to [x, y] comes back as [x, y]; patched to [] it comes back empty and drops out of
     * the parent. An unpatched div comes back as a single node, rebuilt when it has children.
     */
    public final List applyPatch(
            DivBase div,
            ExpressionResolver divResolver) {
        Object divBase;
        String divId = div.value().getId();
        // A matched node is replaced whole, and the replacement nodes are not searched again for
        // further patches.
        if (divId != null && this.divPatch.patchMap.containsKey(divId)) {
            String id = div.value().getId();
            if (id != null) {
                ArrayMap arrayMap = this.divPatch.patchMap;
                // DivPatchMap stores an empty list where a patch had none, so a present key
                // normally yields a list here.
                List list = (List) arrayMap.getOrDefault(id, null);
                if (list != null) {
                    this.appliedIds.add(id);
                    return list;
                }
            }
            // If the key gives no list, the div is kept as it is and its id is not recorded.
            return CollectionsKt.listOf(div);
        }
        boolean isContainer = div instanceof DivContainerNode;
        if (isContainer) {
            DivContainerNode containerNode = (DivContainerNode) div;
            DivContainerData containerData = containerNode.c;
            // All constructor arguments are copied over except the one passed through
            // applyPatchToList, which is the flattened, patched child list.
            divBase = new DivContainerNode(new DivContainerData(containerData.a, containerData.b, containerData.c, containerData.d, containerData.e, containerData.f, containerData.g, containerData.h, containerData.i, containerData.j, containerData.k, containerData.l, containerData.m, containerData.n, containerData.o_3, containerData.p, containerData.q, containerData.r, containerData.s, applyPatchToList(containerData.t, divResolver), containerData.u, containerData.v, containerData.w, containerData.x, containerData.y, containerData.z, containerData.A, containerData.B, containerData.C, containerData.D, containerData.E, containerData.F, containerData.G, containerData.H, containerData.I, containerData.J, containerData.K, containerData.L, containerData.M));
        } else if (div instanceof DivGridNode) {
            DivGridNode divGridNode = (DivGridNode) div;
            DivGridData gridData = divGridNode.c;
            // Grid nodes are rebuilt the same way, with only their child list patched.
            divBase = new DivGridNode(new DivGridData(gridData.a, gridData.b, gridData.c, gridData.d, gridData.e, gridData.f, gridData.g, gridData.h, gridData.i, gridData.j, gridData.k, gridData.l, gridData.m, gridData.n, gridData.o_3, gridData.p, gridData.q, gridData.r, gridData.s, applyPatchToList(gridData.t, divResolver), gridData.u, gridData.v, gridData.w, gridData.x, gridData.y, gridData.z, gridData.A, gridData.B, gridData.C, gridData.D, gridData.E, gridData.F, gridData.G, gridData.H, gridData.I));
        } else if (div instanceof DivGalleryNode) {
            DivGalleryNode divGalleryNode = (DivGalleryNode) div;
            DivGalleryData divGalleryData = divGalleryNode.c;
            // Gallery and pager nodes follow the same copy-and-patch pattern.
            divBase = new DivGalleryNode(new DivGalleryData(divGalleryData.a, divGalleryData.b, divGalleryData.c, divGalleryData.d, divGalleryData.e, divGalleryData.f, divGalleryData.g, divGalleryData.h, divGalleryData.i, divGalleryData.j, divGalleryData.k, divGalleryData.l, divGalleryData.m, divGalleryData.n, divGalleryData.o, divGalleryData.p, divGalleryData.q, applyPatchToList(divGalleryNode.c.r, divResolver), divGalleryData.s, divGalleryData.t, divGalleryData.u, divGalleryData.v, divGalleryData.w, divGalleryData.x, divGalleryData.y, divGalleryData.z, divGalleryData.A, divGalleryData.B, divGalleryData.C, divGalleryData.D, divGalleryData.E, divGalleryData.F, divGalleryData.G, divGalleryData.H, divGalleryData.I));
        } else if (div instanceof DivPagerNode) {
            DivPagerNode divPagerNode = (DivPagerNode) div;
            DivPagerData divPagerData = divPagerNode.c;
            divBase = new DivPagerNode(new DivPagerData(divPagerData.a, divPagerData.b, divPagerData.c, divPagerData.d, divPagerData.e, divPagerData.f, divPagerData.g, divPagerData.h, divPagerData.i, divPagerData.j, divPagerData.k, divPagerData.l, divPagerData.m, divPagerData.n, applyPatchToList(divPagerNode.c.o, divResolver), divPagerData.p, divPagerData.q, divPagerData.r, divPagerData.s, divPagerData.t, divPagerData.u, divPagerData.v, divPagerData.w, divPagerData.x, divPagerData.y, divPagerData.z, divPagerData.A, divPagerData.B, divPagerData.C, divPagerData.D, divPagerData.E, divPagerData.F));
        } else if (div instanceof DivStateNode) {
            // State nodes patch each state child one at a time, because each child holds at most
            // one div and not a list.
            DivStateNode stateNode = (DivStateNode) div;
            ArrayList arrayList = new ArrayList();
            List list2 = stateNode.c.s;
            for (Object childPatch : list2) {
                DivPatchChild divPatchChild = (DivPatchChild) childPatch;
                DivBase childDiv = divPatchChild.c;
                DivIdentifiable identifiable;
                String id2;
                // A child with no div, or a div with no id, goes straight to applyPatchToChild.
                if (childDiv != null && (identifiable = childDiv.value()) != null) {
                    id2 = identifiable.getId();
                } else {
                    id2 = null;
                }
                if (id2 != null) {
                    List list3 = (List) this.divPatch.patchMap.getOrDefault(id2, null);
                    // A one-element patch swaps in the new div and keeps the child's other fields.
                    boolean singleReplacement = list3 != null && list3.size() == 1;
                    if (singleReplacement) {
                        arrayList.add(new DivPatchChild(divPatchChild.a, divPatchChild.b, (DivBase) list3.get(0), divPatchChild.d, divPatchChild.e));
                        this.appliedIds.add(id2);
                        continue;
                    }
                    // An empty patch removes the child
                    if (list3 != null && list3.isEmpty()) {
                        this.appliedIds.add(id2);
                        continue;
                    }
                }
                // Unmatched children, and children whose patch has two or more divs, go through
                // applyPatchToChild. It recurses into the div and keeps the original child when
                // the result is not exactly one node.
                arrayList.add(applyPatchToChild(divPatchChild, divResolver));
            }
            DivStateData divCustomData = stateNode.c;
            // The state node is rebuilt from the filtered list, so removed children shorten it.
            divBase = new DivStateNode(new DivStateData(divCustomData.a, divCustomData.b, divCustomData.c, divCustomData.d, divCustomData.e, divCustomData.f, divCustomData.g, divCustomData.h, divCustomData.i, divCustomData.j, divCustomData.k, divCustomData.l, divCustomData.m, divCustomData.n, divCustomData.o, divCustomData.p, divCustomData.q, divCustomData.r, arrayList, divCustomData.t, divCustomData.u, divCustomData.v, divCustomData.w, divCustomData.x, divCustomData.y, divCustomData.z, divCustomData.A, divCustomData.B, divCustomData.C, divCustomData.D));
        } else if (div instanceof BaseCachedRewardedAd) {
            BaseCachedRewardedAd cachedRewardedAd = (BaseCachedRewardedAd) div;
            ArrayList arrayList2 = new ArrayList();
            // Each tab item's div is patched, but only a single-node result replaces it; an empty
            // or multi-node result keeps the original item, so the number of tabs stays the same.
            for (Object tabItem : ((BaseCachedRewardedAd) div).c.o) {
                DivListItem tabItem2 = (DivListItem) tabItem;
                List list4 = applyPatch(tabItem2.a, divResolver);
                if (list4.size() == 1) {
                    divBase = new DivListItem((DivBase) list4.get(0), tabItem2.b, tabItem2.c);
                } else {
                    divBase = tabItem2;
                }
                arrayList2.add(divBase);
            }
            DivTabsData tabsData = cachedRewardedAd.c;
            divBase = new BaseCachedRewardedAd(new DivTabsData(tabsData.a, tabsData.b, tabsData.c, tabsData.d, tabsData.e, tabsData.f, tabsData.g, tabsData.h, tabsData.i, tabsData.j, tabsData.k, tabsData.l, tabsData.m, tabsData.n, arrayList2, tabsData.p, tabsData.q, tabsData.r, tabsData.s, tabsData.t, tabsData.u, tabsData.v, tabsData.w, tabsData.x, tabsData.y, tabsData.z, tabsData.A, tabsData.B, tabsData.C, tabsData.D, tabsData.E, tabsData.F, tabsData.G, tabsData.H, tabsData.I, tabsData.J));
        } else {
            // Leaf nodes and any other type come back unchanged.
            divBase = div;
        }
        return CollectionsKt.listOf(divBase);
    }

    /**
     * Joins each element's replacement list in order. For [a, b, c] with b patched to [x, y] the
     * result is [a, x, y, c]; with b patched to [] it is [a, c].
     */
    public final ArrayList applyPatchToList(
            List list,
            ExpressionResolver divResolver) {
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.addAll(applyPatch((DivBase) it.next(), divResolver));
        }
        return arrayList;
    }

    /**
     * Patches the one div a state child holds and returns the same child object when it has no div
     * or the div does not resolve to exactly one node.
     */
    public final DivPatchChild applyPatchToChild(
            DivPatchChild child,
            ExpressionResolver divResolver) {
        List div2;
        if (child.c == null) {
            div2 = null;
        } else {
            div2 = applyPatch(child.c, divResolver);
        }
        return (div2 == null || div2.size() != 1) ? child : new DivPatchChild(child.a, child.b, (DivBase) div2.get(0), child.d, child.e);
    }
}
