package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class DbSpecVariant extends ImpressionData
{
    public final DbSpec value;
    
    public DbSpecVariant(final DbSpec value) {
        super(null);
        // The value check runs right after super(null), before the field is set.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }
}
