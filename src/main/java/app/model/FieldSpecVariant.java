package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class FieldSpecVariant extends InsightsData
{
    public final FieldSpec value;
    
    public FieldSpecVariant(final FieldSpec value) {
        super(null);
        // The value check runs right after super(null), before the field is set.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }
}
