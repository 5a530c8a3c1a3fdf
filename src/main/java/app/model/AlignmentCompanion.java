/*
 * No fields or methods. The constructor discards its marker argument and accepts null.
 */
package app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of Alignment. The marker may be null and is never read.
 */
public final class AlignmentCompanion {
    public AlignmentCompanion(final DefaultConstructorMarker marker) {
    }
}
