package render;

import app.divutil.DivUtilsKt;
import app.model.LayoutDirection;
import tags.Tag;

/**
 * Pairs a non-null tag with data that may be null.
 */
public final class TagState {
    public final Tag tag;
    public final LayoutDirection data;
    public TagState(Tag tag, LayoutDirection data) {
        DivUtilsKt.checkNotNullParameter(tag, "tag");
        this.tag = tag;
        this.data = data;
    }
}
