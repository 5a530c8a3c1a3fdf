/*
 * Companion is a UnitRangeRules created here at class initialization, a distinct object from
 * SetupResultDataHolder's.
 */
package app.model;

import rules.UnitRangeRules;

/**
 * A layout entity whose companion is the shared UnitRangeRules.
 */
public final class TextEntryModel {
    public static final UnitRangeRules Companion = new UnitRangeRules();
}
