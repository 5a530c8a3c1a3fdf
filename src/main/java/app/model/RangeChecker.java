/*
 * Holds an integer kind chosen at construction and applies one rule per kind: test checks a single
 * boxed value and isValid checks a list. The rules are a Double within 0.0 to 1.0 inclusive, a
 * Long of 0 or more, a non-empty String, or a non-empty List. Some branches first read a companion
 * from ReferralInfo, AdInfoMetadata or QueryParamsBase, and QueryParamsBase also backs both
 * default branches. Each branch casts before checking, so the caller must match the value type to
 * the kind.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import rules.UnitRangeRules;
import validation.ListRule;
import validation.ValueRule;

// Validation rules chosen by kind; the unused companion reads trigger class initialization of their owners.
public final class RangeChecker implements ValueRule, ListRule
{
    /**
     * Fixed per instance, but one number can mean different rules in the two methods. For example,
     * kind 6 is a fraction check in test, while isValid sends it to its default list check.
     */
    public final int kind;
    
    /**
     * Kinds 0 and 9 need a Long of 0 or more. Kinds 6, 15, 17 and 18 need a Double in the closed
     * unit range, so 0.25 passes and -0.1 fails. Kind 28 and all unlisted kinds need a non-empty
     * String.
     */
    @Override
    public final boolean test(final Object value) {
        switch (this.kind) {
            case 0: {
                return (long)value >= 0L;
            }
            case 6: {
                final double doubleValue = (double)value;
                return doubleValue >= 0.0 && doubleValue <= 1.0;
            }
            case 9: {
                return (long)value >= 0L;
            }
            case 15: {
                final double doubleValue = (double)value;
                final ReferralInfoCompanion companion = ReferralInfo.Companion;
                return doubleValue >= 0.0 && doubleValue <= 1.0;
            }
            case 17: {
                final double doubleValue = (double)value;
                // The AdInfoMetadata companion is held here through the UnitRangeRules type.
                final UnitRangeRules companion = AdInfoMetadata.Companion;
                return doubleValue >= 0.0 && doubleValue <= 1.0;
            }
            case 18: {
                final double doubleValue = (double)value;
                final UnitRangeRules companion = AdInfoMetadata.Companion;
                return doubleValue >= 0.0 && doubleValue <= 1.0;
            }
            case 28: {
                final String text = (String)value;
                final QueryParamsBaseCompanion companion = QueryParamsBase.Companion;
                // A null value passes the String cast and the companion read, then this Kotlin
                // check throws instead of returning false.
                Intrinsics.checkNotNullParameter(text, "it");
                return text.length() >= 1;
            }
            // Unlisted kinds such as 1, 2 and 4 land here, so calling test with a list kind
            // expects a String and throws on a List.
            default: {
                final String text = (String)value;
                final QueryParamsBaseCompanion companion = QueryParamsBase.Companion;
                Intrinsics.checkNotNullParameter(text, "it");
                return text.length() >= 1;
            }
        }
    }
    
    /**
     * Every branch returns true only for a list with at least one element. Kinds 16 to 26 and the
     * default read a companion first, while the listed kinds from 1 to 13 do not. Unlisted kinds
     * such as 0, 4 and 6 fall to the default.
     */
    @Override
    public final boolean isValid(final List list) {
        switch (this.kind) {
            case 1: {
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 10: {
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 11: {
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 12: {
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 13: {
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 16: {
                final ReferralInfoCompanion companion = ReferralInfo.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 19: {
                final UnitRangeRules companion = AdInfoMetadata.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 20: {
                final UnitRangeRules companion = AdInfoMetadata.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 21: {
                final QueryParamsBaseCompanion companion = QueryParamsBase.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 22: {
                final QueryParamsBaseCompanion companion = QueryParamsBase.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 23: {
                final QueryParamsBaseCompanion companion = QueryParamsBase.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 24: {
                final QueryParamsBaseCompanion companion = QueryParamsBase.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 25: {
                final QueryParamsBaseCompanion companion = QueryParamsBase.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 26: {
                final QueryParamsBaseCompanion companion = QueryParamsBase.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            default: {
                final QueryParamsBaseCompanion companion = QueryParamsBase.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
        }
    }
    
    public RangeChecker(final int kind) {
        this.kind = kind;
    }
}
