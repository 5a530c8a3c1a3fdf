/*
 * Turns the patch for an id into views. The patch list is looked up in the cache under the root
 * view's data tag, and each patch div is then built into a view against the root's current state.
 * Null means there is no patch at all, which callers can tell apart from an empty patch, because
 * an empty patch gives an empty list.
 */
package div.patch;

import java.util.ArrayList;
import java.util.List;

import app.model.DivBase;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

import render.DivViewBuilder;
import render.DivView;

import state.StatePaths;

public final class DivPatchManager {
    public final DivPatchCache patchCache;
    public final Provider viewCreator;

    public DivPatchManager(DivPatchCache divPatchCache, Provider provider) {
        Intrinsics.checkNotNullParameter(divPatchCache, "divPatchCache");
        Intrinsics.checkNotNullParameter(provider, "divViewCreator");
        this.patchCache = divPatchCache;
        this.viewCreator = provider;
    }

    public final ArrayList createPatchedViews(DivView parentView, String id) {
        Intrinsics.checkNotNullParameter(parentView, "rootView");
        List findPatchList = this.patchCache.findPatchList(parentView.getDataTag(), id);
        if (findPatchList == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        for (Object obj : findPatchList) {
            // A builder is requested from the provider for each div rather than reused.
            DivViewBuilder divViewBuilder = (DivViewBuilder) this.viewCreator.get();
            long currentStateId = parentView.getCurrentStateId();
            // The state path comes from the root's current state id, which is read again for each
            // div.
            arrayList.add(divViewBuilder.createView(StatePaths.fromStateId(currentStateId), parentView, (DivBase) obj));
        }
        return arrayList;
    }
}
