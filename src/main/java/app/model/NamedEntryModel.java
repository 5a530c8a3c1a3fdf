/*
 * No instance fields; its static Companion is built once at class initialization with a null
 * marker.
 */
package app.model;

/**
 * A layout entity; its validators are InputChecker, NumberChecker, RangeChecker or TextChecker
 * cases that read this companion first.
 */
public final class NamedEntryModel {
    public static final NamedEntryModelCompanion Companion = new NamedEntryModelCompanion(null);
}
