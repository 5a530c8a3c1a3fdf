/*
 * Wraps an untyped value and treats it as a failure only when it is a kotlin.Result.Failure
 * instance. Every other value, including null, counts as success.
 */
package reports;

import kotlin.Result;

/**
 * The outcome of reading an ad's creative metadata, boxed the way the SDK's Kotlin code boxes a
 * kotlin.Result: the value is the report, or a Result.Failure (made by ResultKt.createFailure)
 * holding the error. Java cannot call Result's box/-impl members, so the box is written here.
 */
public final class AdMetadataResult {
    /** Read by callers where the Kotlin code touched Result.Companion; carries no meaning. */
    public static final int companionMarker = 0;
    public static final int code = 0;
    public static final int CODE = 0;
    public static final int defaultCode = 0;

    private final Object value;

    public AdMetadataResult(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public boolean isSuccess() {
        return !(value instanceof Result.Failure);
    }

    public boolean isFailure() {
        return value instanceof Result.Failure;
    }

    /** The error inside a boxed result (or inside a bare failure value), else null. */
    public static Throwable exceptionOrNull(Object result) {
        // The static form accepts either a wrapper or a raw value, unwrapping one level first.
        Object v = result instanceof AdMetadataResult ? ((AdMetadataResult) result).value : result;
        return v instanceof Result.Failure ? ((Result.Failure) v).exception : null;
    }

    @Override
    public String toString() {
        // Example: a wrapped failure holding an IOException with no message prints
        // Failure(java.io.IOException), and a wrapped string x prints Success(x).
        return isFailure() ? "Failure(" + exceptionOrNull(this) + ")" : "Success(" + value + ")";
    }
}
