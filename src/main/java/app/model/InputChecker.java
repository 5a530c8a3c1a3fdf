/*
 * Applies one of four checks chosen by an integer kind set at construction: a fraction in 0.0 to
 * 1.0 inclusive, a non-negative long, a non-empty string, or a non-empty list. test switches on
 * kind for single values. isValid ignores kind and always applies the list rule. Many branches
 * read a static companion or holder field before they return.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import validation.ListRule;
import validation.ValueRule;

// Validation rules chosen by kind; the unused companion reads trigger class initialization of their owners.
public final class InputChecker implements ValueRule, ListRule
{
    /**
     * Only test reads this; isValid gives the same answer for every kind.
     */
    public final int kind;
    
    /**
     * Kinds 0, 1, 9, 11, 14 to 17, 19, 20 and 21 require a Long of 0 or more. Kinds 7, 12 and 13
     * require a Double between 0.0 and 1.0 inclusive. Kinds 3 to 5, 23, 26, 28 and the default
     * require a non-empty String. For example, kind 7 passes with 0.5 and fails with 1.2.
     */
    @Override
    public final boolean test(final Object value) {
        switch (this.kind) {
            case 0: {
                return (long)value >= 0L;
            }
            case 1: {
                return (long)value >= 0L;
            }
            case 3: {
                // The cast succeeds on null, so the companion read below runs before the null
                // check throws.
                final String text = (String)value;
                final NamedEntryModelCompanion companion = NamedEntryModel.Companion;
                Intrinsics.checkNotNullParameter(text, "it");
                return text.length() >= 1;
            }
            case 4: {
                final String text = (String)value;
                final CoroutineQueueCompanion companion = CoroutineQueue.Companion;
                Intrinsics.checkNotNullParameter(text, "it");
                return text.length() >= 1;
            }
            case 5: {
                final String text = (String)value;
                final CoroutineQueueCompanion companion = CoroutineQueue.Companion;
                Intrinsics.checkNotNullParameter(text, "it");
                return text.length() >= 1;
            }
            case 7: {
                final double doubleValue = (double)value;
                final MeasuredEntryModelCompanion companion = MeasuredEntryModel.Companion;
                return doubleValue >= 0.0 && doubleValue <= 1.0;
            }
            case 9: {
                // The cast runs before the companion read, so a value that is not a Long throws
                // before MeasuredEntryModel is touched.
                final long longValue = (long)value;
                final MeasuredEntryModelCompanion companion = MeasuredEntryModel.Companion;
                return longValue >= 0L;
            }
            case 11: {
                final long longValue = (long)value;
                final MeasuredEntryModelCompanion companion = MeasuredEntryModel.Companion;
                return longValue >= 0L;
            }
            case 12: {
                final double doubleValue = (double)value;
                final FractionRulesHolderCompanion companion = FractionRulesHolder.Companion;
                return doubleValue >= 0.0 && doubleValue <= 1.0;
            }
            case 13: {
                final double doubleValue = (double)value;
                final FractionRulesHolderCompanion companion = FractionRulesHolder.Companion;
                return doubleValue >= 0.0 && doubleValue <= 1.0;
            }
            case 14: {
                final long longValue = (long)value;
                final FractionRulesHolderCompanion companion = FractionRulesHolder.Companion;
                return longValue >= 0L;
            }
            case 15: {
                final long longValue = (long)value;
                final FractionRulesHolderCompanion companion = FractionRulesHolder.Companion;
                return longValue >= 0L;
            }
            case 16: {
                final long longValue = (long)value;
                final FractionRulesHolderCompanion companion = FractionRulesHolder.Companion;
                return longValue >= 0L;
            }
            case 17: {
                final long longValue = (long)value;
                final FractionRulesHolderCompanion companion = FractionRulesHolder.Companion;
                return longValue >= 0L;
            }
            case 19: {
                final long longValue = (long)value;
                final CountedEntryModelCompanion companion = CountedEntryModel.Companion;
                return longValue >= 0L;
            }
            case 20: {
                final long longValue = (long)value;
                // The result depends only on longValue: 0 passes and -1 fails.
                final InputChecker checker = CheckerHolder.checker;
                return longValue >= 0L;
            }
            case 21: {
                final long longValue = (long)value;
                final InputChecker checker = CheckerHolder.checker;
                return longValue >= 0L;
            }
            case 23: {
                final String text = (String)value;
                final AssocParamCompanion companion = AssocParam.Companion;
                Intrinsics.checkNotNullParameter(text, "it");
                return text.length() >= 1;
            }
            case 26: {
                final String text = (String)value;
                final AssocParamCompanion companion = AssocParam.Companion;
                Intrinsics.checkNotNullParameter(text, "it");
                return text.length() >= 1;
            }
            case 28: {
                final String text = (String)value;
                final KeyedEntryModelCompanion companion = KeyedEntryModel.Companion;
                Intrinsics.checkNotNullParameter(text, "it");
                return text.length() >= 1;
            }
            // Catches every unlisted kind, including 2, 6, 8 and 10, so those kinds expect a
            // String.
            default: {
                final String text = (String)value;
                final KeyedEntryModelCompanion companion = KeyedEntryModel.Companion;
                Intrinsics.checkNotNullParameter(text, "it");
                return text.length() >= 1;
            }
        }
    }
    
    /**
     * Every kind gets the same rule: AssocParam.Companion is read, then the null check runs. An
     * empty list returns false and a list with one or more elements returns true.
     */
    @Override
    public final boolean isValid(final List list) {
        final AssocParamCompanion companion = AssocParam.Companion;
        Intrinsics.checkNotNullParameter(list, "it");
        return list.size() >= 1;
    }
    
    public InputChecker(final int kind) {
        this.kind = kind;
    }
}
