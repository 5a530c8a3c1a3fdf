/*
 * Holds one integer kind, fixed at construction, and uses it to pick a check: a fraction within
 * 0.0 to 1.0 inclusive, a non-negative long, a non-empty string, or a non-empty list. test handles
 * single boxed values and isValid handles lists. Each switch ends in a default that catches every
 * kind not listed, so both methods accept any kind. Each branch casts before it checks, so the
 * caller must pass the boxed type that branch expects.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import validation.ListRule;
import validation.ValueRule;

// Validation rules chosen by kind.
public final class FieldChecker implements ValueRule, ListRule
{
    /**
     * Shared selector for both methods; it is set once, so an instance always applies the same
     * rule.
     */
    public final int kind;
    
    /**
     * Kinds 0 and 11 take a Double in the closed range, so 0.0 and 1.0 pass while 1.5 and NaN
     * fail. Kinds 1, 2, 9, 10, 14 and 15 take a String that must be non-empty. Kind 18 and every
     * unlisted kind take a Long of 0 or more, so 0 passes and -1 fails.
     */
    @Override
    public final boolean test(final Object value) {
        switch (this.kind) {
            case 0: {
                // Casting Object to double unboxes a Double, so a null or an Integer throws here
                // instead of returning false.
                final double doubleValue = (double)value;
                return doubleValue >= 0.0 && doubleValue <= 1.0;
            }
            case 1: {
                final String text = (String)value;
                // A null string passes the cast and is rejected by this Kotlin check, which throws
                // rather than returning false.
                Intrinsics.checkNotNullParameter(text, "it");
                return text.length() >= 1;
            }
            case 2: {
                final String text = (String)value;
                Intrinsics.checkNotNullParameter(text, "it");
                return text.length() >= 1;
            }
            case 9: {
                final String text = (String)value;
                Intrinsics.checkNotNullParameter(text, "it");
                return text.length() >= 1;
            }
            case 10: {
                final String text = (String)value;
                Intrinsics.checkNotNullParameter(text, "it");
                return text.length() >= 1;
            }
            case 11: {
                final double doubleValue = (double)value;
                return doubleValue >= 0.0 && doubleValue <= 1.0;
            }
            case 14: {
                final String text = (String)value;
                Intrinsics.checkNotNullParameter(text, "it");
                return text.length() >= 1;
            }
            case 15: {
                final String text = (String)value;
                Intrinsics.checkNotNullParameter(text, "it");
                return text.length() >= 1;
            }
            case 18: {
                // Requires a boxed Long; an Integer such as 5 throws a ClassCastException even
                // though its value would pass.
                return (long)value >= 0L;
            }
            // List kinds such as 3 also land here when test is called with them, so they then
            // expect a Long.
            default: {
                return (long)value >= 0L;
            }
        }
    }
    
    /**
     * After the null check, every branch applies the same rule: an empty list returns false and a
     * list with one element passes. The listed kinds are 3 to 8, 12, 13, 16, 17 and 20 to 28, and
     * the default covers the rest.
     */
    @Override
    public final boolean isValid(final List list) {
        switch (this.kind) {
            case 3: {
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
            case 7: {
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 8: {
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
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 17: {
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 20: {
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 21: {
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 22: {
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 23: {
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 24: {
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 25: {
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 26: {
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 27: {
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 28: {
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            default: {
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
        }
    }
    
    public FieldChecker(final int kind) {
        this.kind = kind;
    }
}
