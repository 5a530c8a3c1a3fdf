package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class QueryParamsVariant extends ImpressionData
{
    public final QueryParamsBase value;
    
    public QueryParamsVariant(final QueryParamsBase value) {
        super(null);
        // The value check runs right after super(null), before the field is set.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }
}
