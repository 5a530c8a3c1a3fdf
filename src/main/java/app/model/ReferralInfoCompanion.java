/*
 * Stateless; ReferralInfo's static field creates the instance shown, passing a null marker.
 */
package app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ReferralInfo. The marker may be null and is never read.
 */
public final class ReferralInfoCompanion {
    public ReferralInfoCompanion(final DefaultConstructorMarker marker) {
    }
}
