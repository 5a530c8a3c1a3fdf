package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class PayloadVariant extends ModelCommon
{
    public final Payload value;
    
    public PayloadVariant(final Payload value) {
        super(null);
        // The value check runs right after super(null), before the field is set.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }
}
