/*
 * Applies a rule picked by an integer kind fixed at construction, with test for single values and
 * isValid for lists. In test, kinds 2 and 3 need a Long of 0 or more and every other kind needs a
 * non-empty String; isValid needs a non-empty List for every kind. Before the null check, the
 * string branches read a companion from SymbioticDataHolder, SetupResultDataHolder,
 * SignalSharedPreferencesEditor or TextEntryModel, grouped by kind. Each branch casts first, so a
 * value of the wrong boxed type throws instead of returning false.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import rules.UnitRangeRules;
import validation.ListRule;
import validation.ValueRule;

// Validation rules chosen by kind; the unused companion reads trigger class initialization of their owners.
public final class TextChecker implements ListRule, ValueRule
{
    /**
     * One kind can mean different things in the two methods: kind 0 is a list check in isValid,
     * but test sends kind 0 to its default String check.
     */
    public final int kind;
    
    /**
     * Companion reads are grouped by kind: 9, 11 and 13 use SymbioticDataHolder; 14 to 19 use
     * SetupResultDataHolder; 21, 23 and 25 use SignalSharedPreferencesEditor; 26 to 28 and the
     * default use TextEntryModel. The string rule is the same in all of them: "a" passes and ""
     * fails.
     */
    @Override
    public final boolean test(final Object value) {
        switch (this.kind) {
            case 2: {
                // Requires a boxed Long; an Integer such as 5 throws a ClassCastException even
                // though its value would pass.
                return (long)value >= 0L;
            }
            case 3: {
                return (long)value >= 0L;
            }
            case 9: {
                final String text = (String)value;
                final SymbioticDataHolderCompanion companion = SymbioticDataHolder.Companion;
                // A null text gets past the cast and the companion read, then this check throws
                // rather than returning false.
                Intrinsics.checkNotNullParameter(text, "it");
                return text.length() >= 1;
            }
            case 11: {
                final String text = (String)value;
                final SymbioticDataHolderCompanion companion = SymbioticDataHolder.Companion;
                Intrinsics.checkNotNullParameter(text, "it");
                return text.length() >= 1;
            }
            case 13: {
                final String text = (String)value;
                final SymbioticDataHolderCompanion companion = SymbioticDataHolder.Companion;
                Intrinsics.checkNotNullParameter(text, "it");
                return text.length() >= 1;
            }
            case 14: {
                final String text = (String)value;
                // The SetupResultDataHolder companion is held through the UnitRangeRules type, as
                // TextEntryModel's is further down.
                final UnitRangeRules companion = SetupResultDataHolder.Companion;
                Intrinsics.checkNotNullParameter(text, "it");
                return text.length() >= 1;
            }
            case 15: {
                final String text = (String)value;
                final UnitRangeRules companion = SetupResultDataHolder.Companion;
                Intrinsics.checkNotNullParameter(text, "it");
                return text.length() >= 1;
            }
            case 16: {
                final String text = (String)value;
                final UnitRangeRules companion = SetupResultDataHolder.Companion;
                Intrinsics.checkNotNullParameter(text, "it");
                return text.length() >= 1;
            }
            case 17: {
                final String text = (String)value;
                final UnitRangeRules companion = SetupResultDataHolder.Companion;
                Intrinsics.checkNotNullParameter(text, "it");
                return text.length() >= 1;
            }
            case 18: {
                final String text = (String)value;
                final UnitRangeRules companion = SetupResultDataHolder.Companion;
                Intrinsics.checkNotNullParameter(text, "it");
                return text.length() >= 1;
            }
            case 19: {
                final String text = (String)value;
                final UnitRangeRules companion = SetupResultDataHolder.Companion;
                Intrinsics.checkNotNullParameter(text, "it");
                return text.length() >= 1;
            }
            case 21: {
                final String text = (String)value;
                final SignalSharedPreferencesEditorCompanion companion = SignalSharedPreferencesEditor.Companion;
                Intrinsics.checkNotNullParameter(text, "it");
                return text.length() >= 1;
            }
            case 23: {
                final String text = (String)value;
                final SignalSharedPreferencesEditorCompanion companion = SignalSharedPreferencesEditor.Companion;
                Intrinsics.checkNotNullParameter(text, "it");
                return text.length() >= 1;
            }
            case 25: {
                final String text = (String)value;
                final SignalSharedPreferencesEditorCompanion companion = SignalSharedPreferencesEditor.Companion;
                Intrinsics.checkNotNullParameter(text, "it");
                return text.length() >= 1;
            }
            case 26: {
                final String text = (String)value;
                final UnitRangeRules companion = TextEntryModel.Companion;
                Intrinsics.checkNotNullParameter(text, "it");
                return text.length() >= 1;
            }
            case 27: {
                final String text = (String)value;
                final UnitRangeRules companion = TextEntryModel.Companion;
                Intrinsics.checkNotNullParameter(text, "it");
                return text.length() >= 1;
            }
            case 28: {
                final String text = (String)value;
                final UnitRangeRules companion = TextEntryModel.Companion;
                Intrinsics.checkNotNullParameter(text, "it");
                return text.length() >= 1;
            }
            // Catches unlisted kinds such as 0, 1, 4 to 8, 10 and 12, so calling test with a list
            // kind expects a String.
            default: {
                final String text = (String)value;
                final UnitRangeRules companion = TextEntryModel.Companion;
                Intrinsics.checkNotNullParameter(text, "it");
                return text.length() >= 1;
            }
        }
    }
    
    /**
     * No companion is read here. After the Kotlin null check, an empty list returns false and a
     * list with one or more elements returns true for every kind; kinds 0, 1 and 4 to 6 are listed
     * and the rest go to the default.
     */
    @Override
    public final boolean isValid(final List list) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            default: {
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
        }
    }
    
    public TextChecker(final int kind) {
        this.kind = kind;
    }
}
