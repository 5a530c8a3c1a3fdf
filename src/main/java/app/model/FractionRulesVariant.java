package app.model;

import app.divutil.DivUtilsKt;

public final class FractionRulesVariant extends Failure
{
    public final FractionRulesHolder value;
    
    public FractionRulesVariant(final FractionRulesHolder value) {
        // The value check runs before super(null), ahead of superclass construction.
        DivUtilsKt.checkNotNullParameter(value, "value");
        super(null);
        this.value = value;
    }
}
