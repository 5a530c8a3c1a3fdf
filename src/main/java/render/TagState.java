/*
 * Immutable pair of a required DataTag and data that may be null, as published by StateHolder.
 */
package render;

import kotlin.jvm.internal.Intrinsics;
import app.model.LayoutDirection;
import tag.DataTag;

public final class TagState {
    public final DataTag tag;
    public final LayoutDirection data;
    public TagState(DataTag tag, LayoutDirection data) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.tag = tag;
        this.data = data;
    }
}
