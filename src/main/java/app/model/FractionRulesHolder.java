/*
 * No instance state; its static Companion is built once, during class initialization, with a null
 * marker.
 */
package app.model;

/**
 * A layout entity; its validators are InputChecker, NumberChecker, RangeChecker or TextChecker
 * cases that read this companion first.
 */
public final class FractionRulesHolder {
    public static final FractionRulesHolderCompanion Companion = new FractionRulesHolderCompanion(null);
}
