package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class FractionRulesVariant extends Failure
{
    public final FractionRulesHolder value;
    
    public FractionRulesVariant(final FractionRulesHolder value) {
        super(null);
        // The value check runs right after super(null), before the field is set.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }
}
