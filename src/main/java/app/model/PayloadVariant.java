package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class PayloadVariant extends ModelCommon
{
    public final Payload value;
    
    public PayloadVariant(final Payload value) {
        // The value check runs before super(null), ahead of superclass construction.
        Intrinsics.checkNotNullParameter(value, "value");
        super(null);
        this.value = value;
    }
}
