/*
 * Picks a check by the integer kind given at construction. Single values go through test and lists
 * go through isValid, and each method has a default that catches unlisted kinds. The value checks
 * are a fraction in 0.0 to 1.0 inclusive, a long of 0 or more, a long strictly above 0, or a
 * non-empty string; the list check requires at least one element. Every test branch except kinds
 * 0, 1, 4 and 5 reads AdUnit.Companion before checking.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import validation.ListRule;
import validation.ValueRule;

// Validation rules chosen by kind; the unused companion reads trigger class initialization of their owners.
public final class NumberChecker implements ValueRule, ListRule
{
    public final int kind;
    
    /**
     * Kinds 0, 1 and 19 take a Double in the closed unit range. Kinds 4, 5, 13, 17 and the default
     * take a Long of 0 or more. Kinds 9, 11 and 21 take a non-empty String. Kind 15 alone takes a
     * Long strictly above 0.
     */
    @Override
    public final boolean test(final Object value) {
        switch (this.kind) {
            case 0: {
                // The cast unboxes a Double, so null or a boxed Float or Integer throws rather
                // than failing the check; NaN fails because both comparisons are false.
                final double doubleValue = (double)value;
                return doubleValue >= 0.0 && doubleValue <= 1.0;
            }
            case 1: {
                final double doubleValue = (double)value;
                return doubleValue >= 0.0 && doubleValue <= 1.0;
            }
            case 4: {
                return (long)value >= 0L;
            }
            case 5: {
                return (long)value >= 0L;
            }
            case 9: {
                final String text = (String)value;
                final AdUnitCompanion companion = AdUnit.Companion;
                Intrinsics.checkNotNullParameter(text, "it");
                return text.length() >= 1;
            }
            case 11: {
                final String text = (String)value;
                final AdUnitCompanion companion = AdUnit.Companion;
                Intrinsics.checkNotNullParameter(text, "it");
                return text.length() >= 1;
            }
            case 13: {
                final long longValue = (long)value;
                final AdUnitCompanion companion = AdUnit.Companion;
                return longValue >= 0L;
            }
            case 15: {
                final long longValue = (long)value;
                final AdUnitCompanion companion = AdUnit.Companion;
                // This comparison is strict: unlike the other long branches, 0 fails here and 1 is
                // the smallest passing value.
                return longValue > 0L;
            }
            case 17: {
                final long longValue = (long)value;
                final AdUnitCompanion companion = AdUnit.Companion;
                return longValue >= 0L;
            }
            case 19: {
                final double doubleValue = (double)value;
                final AdUnitCompanion companion = AdUnit.Companion;
                return doubleValue >= 0.0 && doubleValue <= 1.0;
            }
            case 21: {
                final String text = (String)value;
                final AdUnitCompanion companion = AdUnit.Companion;
                Intrinsics.checkNotNullParameter(text, "it");
                return text.length() >= 1;
            }
            // Covers unlisted kinds such as 8, 10, 12 and 14, and also list kinds when test is
            // called with them, so all of these expect a Long.
            default: {
                final long longValue = (long)value;
                final AdUnitCompanion companion = AdUnit.Companion;
                return longValue >= 0L;
            }
        }
    }
    
    /**
     * Every branch returns true only for a non-null list with at least one element. The branches
     * differ only in whether AdUnit.Companion is read first: kinds 18, 22 to 26 and the default
     * read it, while kinds 2, 3, 6 and 7 do not.
     */
    @Override
    public final boolean isValid(final List list) {
        switch (this.kind) {
            case 2: {
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 18: {
                final AdUnitCompanion companion = AdUnit.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 22: {
                final AdUnitCompanion companion = AdUnit.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 23: {
                final AdUnitCompanion companion = AdUnit.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 24: {
                final AdUnitCompanion companion = AdUnit.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 25: {
                final AdUnitCompanion companion = AdUnit.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 26: {
                final AdUnitCompanion companion = AdUnit.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            default: {
                final AdUnitCompanion companion = AdUnit.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
        }
    }
    
    public NumberChecker(final int kind) {
        this.kind = kind;
    }
}
