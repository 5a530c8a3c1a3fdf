/*
 * Groups a background handler, a main-thread handler and a list of test-suite placements with a
 * current search state. Only the state can be replaced after construction.
 */
package app.mediation;

import android.os.Handler;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SourceHandlers {
    public final Handler backgroundHandler;
    public final Handler mainThreadHandler;
    public final List sourceList;
    public PlacementSearchTask state;

    public SourceHandlers(Handler backgroundHandler, Handler mainThreadHandler, List<TestSuitePlacement> sourceList) {
        Intrinsics.checkNotNullParameter(backgroundHandler, "backgroundHandler");
        Intrinsics.checkNotNullParameter(mainThreadHandler, "mainThreadHandler");
        Intrinsics.checkNotNullParameter(sourceList, "sourceList");
        this.backgroundHandler = backgroundHandler;
        this.mainThreadHandler = mainThreadHandler;
        this.sourceList = sourceList;
        // Starts from the shared empty search provided by PlacementSearchTask.Companion.
        this.state = PlacementSearchTask.Companion.getEMPTY_SEARCH();
    }
}
