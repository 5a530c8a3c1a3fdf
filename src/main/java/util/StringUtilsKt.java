/*
 * Static string checks in which null and whitespace-only strings both count as empty, plus a
 * header-name check built on them.
 */
package util;

/**
 * String checks of the offer wall request code: null counts as empty.
 */
public final class StringUtilsKt {
    private StringUtilsKt() {
    }

    public static boolean isNullOrEmpty(String str) {
        // Trimming first means a string such as "  " is empty too, so isEmpty and isNotEmpty,
        // which delegate here, treat blank strings as missing.
        return str == null || str.trim().length() == 0;
    }

    public static boolean isEmpty(String str) {
        return isNullOrEmpty(str);
    }

    public static boolean isNotEmpty(String str) {
        return !isNullOrEmpty(str);
    }

    /** A header name: not empty, with no whitespace, control characters or colon. */
    public static boolean isValidHeader(String name) {
        if (isNullOrEmpty(name)) {
            return false;
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            // c <= ' ' rejects the space and every control character below it; c >= 127 rejects
            // DEL and all non-ASCII characters. So "X-Id" passes, while "X Id" or "é" fails.
            if (c <= ' ' || c >= 127 || c == ':') {
                return false;
            }
        }
        return true;
    }
}
