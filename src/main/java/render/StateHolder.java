package render;

import app.divutil.DivUtilsKt;
import app.model.LayoutDirection;
import bidding.BidRequest;
import tags.Tag;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Holds the current tag state and notifies listeners on change. It starts with Tag.INVALID and no
 * data.
 */
public final class StateHolder {
    public final ArrayList listeners = new ArrayList();
    public TagState state;
    public StateHolder(){
        Tag invalid= Tag.INVALID;
        DivUtilsKt.checkNotNullExpressionValue(invalid, "INVALID");
        this.state= new TagState(invalid,null);
    }
    public final void setState(Tag tag, LayoutDirection data) {
        DivUtilsKt.checkNotNullParameter(tag, "tag");
        // Setting the same tag and data again is a no-op, so listeners hear only real changes.
        if (DivUtilsKt.isEqual(tag, state.tag) && DivUtilsKt.isEqual(state.data, data)) {
            return;
        }
        state = new TagState(tag, data);
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ((BidRequest) it.next()).invoke(state);

        }

    }
}
