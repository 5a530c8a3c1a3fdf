package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class LoadAdRunnableVariant extends RunnableChoice
{
    public final LoadAdRunnable value;
    
    public LoadAdRunnableVariant(final LoadAdRunnable value) {
        // The value check runs before super(null), ahead of superclass construction.
        Intrinsics.checkNotNullParameter(value, "value");
        super(null);
        this.value = value;
    }
}
