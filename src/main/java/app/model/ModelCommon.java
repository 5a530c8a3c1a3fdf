/*
 * Declares nothing but the marker constructor, which each subclass must call; the state lives in
 * subclasses.
 */
package app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A choice between kinds of value; each kind is a subclass holding one value. The marker may be
 * null and is never read.
 */
public abstract class ModelCommon {
    public ModelCommon(final DefaultConstructorMarker marker) {
    }
}
