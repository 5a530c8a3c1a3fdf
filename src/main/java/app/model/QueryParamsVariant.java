package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class QueryParamsVariant extends ImpressionData
{
    public final QueryParamsBase value;
    
    public QueryParamsVariant(final QueryParamsBase value) {
        // The value check runs before super(null), ahead of superclass construction.
        Intrinsics.checkNotNullParameter(value, "value");
        super(null);
        this.value = value;
    }
}
