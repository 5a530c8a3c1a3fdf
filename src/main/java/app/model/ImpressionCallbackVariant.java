package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class ImpressionCallbackVariant extends LoadAdError
{
    public final DivStateData value;
    
    public ImpressionCallbackVariant(final DivStateData value) {
        super(null);
        // The value check runs right after super(null), before the field is set.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }
}
