package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class ListValueVariant extends LoadAdError
{
    public final ListValue value;
    
    public ListValueVariant(final ListValue value) {
        super(null);
        // The value check runs right after super(null), before the field is set.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }
}
