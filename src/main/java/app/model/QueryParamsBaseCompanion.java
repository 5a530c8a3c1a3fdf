/*
 * Stateless; the one instance shown comes from QueryParamsBase's static field, with a null marker.
 */
package app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of QueryParamsBase. The marker may be null and is never read.
 */
public final class QueryParamsBaseCompanion {
    public QueryParamsBaseCompanion(final DefaultConstructorMarker marker) {
    }
}
