package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class FractionRulesVariant extends Failure
{
    public final FractionRulesHolder value;
    
    public FractionRulesVariant(final FractionRulesHolder value) {
        // The value check runs before super(null), ahead of superclass construction.
        Intrinsics.checkNotNullParameter(value, "value");
        super(null);
        this.value = value;
    }
}
