package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class LoadAdRunnableVariant extends RunnableChoice
{
    public final LoadAdRunnable value;
    
    public LoadAdRunnableVariant(final LoadAdRunnable value) {
        super(null);
        // The value check runs right after super(null), before the field is set.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }
}
