package app.mediation;

import app.divutil.DivUtilsKt;

public final class ScopedId {
    public final String pairId;
    public final String pairScope;

    public ScopedId(String id, String scope) {
        // Both parts are required; a null id or scope fails here.
        DivUtilsKt.checkNotNullParameter(id, "id");
        DivUtilsKt.checkNotNullParameter(scope, "scope");
        this.pairId = id;
        this.pairScope = scope;
    }
}
