package app.model;

import app.divutil.DivUtilsKt;

public final class ListValueVariant extends LoadAdError
{
    public final ListValue value;
    
    public ListValueVariant(final ListValue value) {
        // The value check runs before super(null), ahead of superclass construction.
        DivUtilsKt.checkNotNullParameter(value, "value");
        super(null);
        this.value = value;
    }
}
