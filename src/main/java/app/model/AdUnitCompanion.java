/*
 * Empty companion. The constructor ignores its argument, so every instance behaves alike.
 */
package app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of AdUnit. The marker may be null and is never read.
 */
public final class AdUnitCompanion {
    public AdUnitCompanion(final DefaultConstructorMarker marker) {
    }
}
