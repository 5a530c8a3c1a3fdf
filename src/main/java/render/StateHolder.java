/*
 * Holds the current tag and data pair, starting from DataTag.INVALID with null data. When setState
 * changes either part, each listener in the list is called with the new TagState.
 */
package render;

import kotlin.jvm.internal.Intrinsics;
import app.model.LayoutDirection;
import kotlin.jvm.functions.Function1;
import tag.DataTag;

import java.util.ArrayList;
import java.util.Iterator;

public final class StateHolder {
    public final ArrayList listeners = new ArrayList();
    public TagState state;
    public StateHolder(){
        DataTag invalid= DataTag.INVALID;
        Intrinsics.checkNotNullExpressionValue(invalid, "INVALID");
        this.state= new TagState(invalid,null);
    }
    public final void setState(DataTag tag, LayoutDirection data) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        // Setting the same tag with equal data does nothing, so listeners are not called again for
        // the same state.
        if (Intrinsics.areEqual(tag, state.tag) && Intrinsics.areEqual(state.data, data)) {
            return;
        }
        state = new TagState(tag, data);
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ((Function1) it.next()).invoke(state);

        }

    }
}
