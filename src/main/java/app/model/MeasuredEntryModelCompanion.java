/*
 * Stateless; the instance shown is created by MeasuredEntryModel's static field with a null
 * marker.
 */
package app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of MeasuredEntryModel. The marker may be null and is never read.
 */
public final class MeasuredEntryModelCompanion {
    public MeasuredEntryModelCompanion(final DefaultConstructorMarker marker) {
    }
}
