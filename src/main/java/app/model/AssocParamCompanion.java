/*
 * Stateless. The constructor body is empty, so any marker is accepted, null included.
 */
package app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of AssocParam. The marker may be null and is never read.
 */
public final class AssocParamCompanion {
    public AssocParamCompanion(final DefaultConstructorMarker marker) {
    }
}
