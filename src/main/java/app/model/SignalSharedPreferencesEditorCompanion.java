/*
 * Stateless; the instance shown is the one SignalSharedPreferencesEditor's static field builds
 * with a null marker.
 */
package app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of SignalSharedPreferencesEditor. The marker may be null and is never read.
 */
public final class SignalSharedPreferencesEditorCompanion {
    public SignalSharedPreferencesEditorCompanion(final DefaultConstructorMarker marker) {
    }
}
