package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class ListValueVariant extends LoadAdError
{
    public final ListValue value;
    
    public ListValueVariant(final ListValue value) {
        // The value check runs before super(null), ahead of superclass construction.
        Intrinsics.checkNotNullParameter(value, "value");
        super(null);
        this.value = value;
    }
}
