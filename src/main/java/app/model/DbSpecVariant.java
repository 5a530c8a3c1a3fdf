package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class DbSpecVariant extends ImpressionData
{
    public final DbSpec value;
    
    public DbSpecVariant(final DbSpec value) {
        // The value check runs before super(null), ahead of superclass construction.
        Intrinsics.checkNotNullParameter(value, "value");
        super(null);
        this.value = value;
    }
}
