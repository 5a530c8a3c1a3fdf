package callbacks.dispatch;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public abstract class StringUtils {
    /**
     * Returns the part of self that begins at from and ends before start + length.
     *
     * @param start  offset added to length to give the end index
     * @param length count added to start to give the end index
     * @param from   begin index
     * @return substring using the given range.
     */
    public static String substringRange(int start, int length, String self, int from) {
        // The end index is start + length, not from + length. On "abcdef", start 2, length 3 and
        // from 1 give "bcde". Out-of-range indices throw.
        return self.subSequence(
                from,
                start + length
        ).toString();
    }

    /**
     * Only the first length args are used. A length beyond args.length pads with nulls.
     */
    public static String formatString(Object[] args, int length, String format, String expression) {
        String result = String.format(
                format,
                Arrays.copyOf(args, length)
        );

        Intrinsics.checkNotNullExpressionValue(result, expression);
        return result;
    }
}
