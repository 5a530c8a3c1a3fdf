package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class FieldSpecVariant extends InsightsData
{
    public final FieldSpec value;
    
    public FieldSpecVariant(final FieldSpec value) {
        // The value check runs before super(null), ahead of superclass construction.
        Intrinsics.checkNotNullParameter(value, "value");
        super(null);
        this.value = value;
    }
}
