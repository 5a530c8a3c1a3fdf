/*
 * Immutable pair of an id and a scope string, both of which must be non-null. They are stored as
 * pairId and pairScope.
 */
package app.mediation;

import kotlin.jvm.internal.Intrinsics;

public final class ScopedId {
    public final String pairId;
    public final String pairScope;

    public ScopedId(String id, String scope) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.pairId = id;
        this.pairScope = scope;
    }
}
