/*
 * Holds no state. The constructor does nothing with its marker, so null is accepted.
 */
package app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of CountedEntryModel. The marker may be null and is never read.
 */
public final class CountedEntryModelCompanion {
    public CountedEntryModelCompanion(final DefaultConstructorMarker marker) {
    }
}
