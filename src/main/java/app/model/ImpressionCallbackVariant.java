package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class ImpressionCallbackVariant extends LoadAdError
{
    public final ImpressionMetadataCallback2 value;
    
    public ImpressionCallbackVariant(final ImpressionMetadataCallback2 value) {
        // The value check runs before super(null), ahead of superclass construction.
        Intrinsics.checkNotNullParameter(value, "value");
        super(null);
        this.value = value;
    }
}
