/*
 * FontFamily's static initializer creates one of these with a null marker; it holds no state.
 */
package app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of FontFamily. The marker may be null and is never read.
 */
public final class FontFamilyCompanion {
    public FontFamilyCompanion(final DefaultConstructorMarker marker) {
    }
}
