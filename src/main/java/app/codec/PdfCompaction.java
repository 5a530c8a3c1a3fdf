/*
 * Converts bytes, digit strings and text into base-900 code words, appended as chars to a
 * StringBuilder. Binary input writes a latch code and then packs each six bytes into five code
 * words. Digits are taken in groups of up to 44 and converted with BigInteger. Text walks four
 * submodes, turning each character into one or two small values and packing pairs of them into one
 * code word. The static reverse tables built at class load serve only the text path, and callers
 * carry the submode across encodeText calls by passing back its return value.
 */
package app.codec;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public abstract class PdfCompaction {

    /**
     * A character's position in each table is the value it gets in the mixed or punctuation
     * submode; zero entries get no reverse-index entry.
     */
    public static final byte[] MIXED_CHARS;
    public static final byte[] PUNCTUATION_CHARS;

    // character -> position in MIXED_CHARS, -1 if absent
    public static final byte[] MIXED_INDEX;

    // character -> position in PUNCTUATION_CHARS, -1 if absent
    public static final byte[] PUNCTUATION_INDEX;

    public static final Charset DEFAULT_CHARSET = StandardCharsets.ISO_8859_1;

    static {
        byte[] mixed = {48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 38, 13, 9, 44, 58, 35, 45, 46, 36, 47, 43, 37, 42, 61, 94, 0, 32, 0, 0, 0};
        MIXED_CHARS = mixed;
        byte[] punctuation = {59, 60, 62, 64, 91, 92, 93, 95, 96, 126, 33, 13, 9, 44, 58, 10, 45, 46, 36, 47, 34, 124, 42, 40, 41, 63, 123, 125, 39, 0};
        PUNCTUATION_CHARS = punctuation;
        // Both reverse tables have 128 entries, so any character looked up in them must be below
        // 128.
        MIXED_INDEX = new byte[128];
        PUNCTUATION_INDEX = new byte[128];
        // Pre-filled with -1 so that a character not in the table reads as absent; the loop
        // overwrites only positive entries, and if a value occurs twice the later position wins.
        Arrays.fill(MIXED_INDEX, (byte) -1);
        int mixedPosition = 0;
        for (byte value : mixed) {
            if (value > 0) {
                MIXED_INDEX[value] = (byte) mixedPosition;
            }
            // Counts zero entries too, so each stored position equals the array index.
            mixedPosition++;
        }
        Arrays.fill(PUNCTUATION_INDEX, (byte) -1);
        int punctuationPosition = 0;
        for (byte value : punctuation) {
            if (value > 0) {
                PUNCTUATION_INDEX[value] = (byte) punctuationPosition;
            }
            punctuationPosition++;
        }
    }

    /**
     * Reads bytes[0] to bytes[count - 1]; mode matters only when count is 1.
     */
    public static void encodeBinary(byte[] bytes, int count, int mode, StringBuilder sb) {
        // latch code: single byte shift, a multiple of six bytes, or any other length
        if (count == 1 && mode == 0) {
            sb.append((char) 913);
        } else if (count % 6 == 0) {
            // Count zero also lands here, since 0 % 6 is 0, and then only this latch is written.
            sb.append((char) 924);
        } else {
            // For example, 7 bytes, or a single byte with a non-zero mode.
            sb.append((char) 901);
        }
        int index = 0;
        if (count >= 6) {
            char[] chars = new char[5];
            // every six bytes become five base-900 code words
            while (0 + count - index >= 6) {
                // A long easily holds the 48 bits of six bytes; masking with 255 reads each byte
                // unsigned, so negative bytes don't sign-extend.
                long value = 0;
                for (int k = 0; k < 6; k++) {
                    value = (value << 8) + (bytes[index + k] & 255);
                }
                for (int k = 0; k < 5; k++) {
                    // Remainders come out least significant first. Since 900^5 exceeds 2^48, five
                    // digits hold any group. For example, bytes 0,0,0,0,3,132 give the value 900,
                    // hence digits 0,1,0,0,0.
                    chars[k] = (char) (value % 900);
                    value /= 900;
                }
                // Written in reverse, most significant first, so that example appends 0,0,0,1,0.
                for (int k = 4; k >= 0; k--) {
                    sb.append(chars[k]);
                }
                index += 6;
            }
        }
        // Up to five leftover bytes each become one code word holding the raw value 0 to 255; 8
        // bytes, for instance, give 5 packed words plus 2.
        while (index < 0 + count) {
            sb.append((char) (bytes[index] & 255));
            index++;
        }
    }

    /**
     * Reads digits[start, start + count); a non-digit makes BigInteger throw
     * NumberFormatException, and count 0 appends nothing.
     */
    public static void encodeNumeric(int start, int count, String digits, StringBuilder sb) {
        StringBuilder tmp = new StringBuilder((count / 3) + 1);
        BigInteger base = BigInteger.valueOf(900L);
        BigInteger zero = BigInteger.valueOf(0L);
        int offset = 0;
        while (offset < count) {
            tmp.setLength(0);
            // Chunks of at most 44 digits, so a count of 100 becomes 44, 44 and 12.
            int min = Math.min(44, count - offset);
            // The leading 1 keeps leading zeros: "007" becomes 1007, which is 1 * 900 + 107.
            BigInteger value = new BigInteger('1' + digits.substring(start + offset, start + offset + min));
            do {
                // Remainders are collected least significant first; the do-while always yields at
                // least one digit.
                tmp.append((char) value.mod(base).intValue());
                value = value.divide(base);
            } while (!value.equals(zero));
            int length = tmp.length();
            // Emits the collected digits in reverse, most significant first; the loop ends once
            // length drops to -1, so 1007 appends 1 then 107.
            do {
                length--;
                if (length >= 0) {
                    sb.append(tmp.charAt(length));
                }
            } while (length >= 0);
            offset += min;
        }
    }

    // submodes: 0 upper case, 1 lower case, 2 mixed, 3 punctuation; returns the submode left active
    public static int encodeText(CharSequence msg, int start, int count, StringBuilder sb, int submode) {
        // Collects one or two values below 30 per character, then packs them into code words once
        // the whole range is done.
        StringBuilder tmp = new StringBuilder(count);
        int offset = 0;
        // Each continue below switches submode without advancing offset, so the same character is
        // encoded again in the new submode.
        while (true) {
            int index = start + offset;
            int ch = msg.charAt(index);
            if (submode == 0) {
                // Upper case is tested before lower, so a space stays in this submode as 26 and
                // never causes a switch.
                if (isUpperOrSpace((char) ch)) {
                    if (ch == ' ') {
                        tmp.append((char) 26);
                    } else {
                        tmp.append((char) (ch - 'A'));
                    }
                } else if (isLowerOrSpace((char) ch)) {
                    // 27 latches lower case.
                    tmp.append((char) 27);
                    submode = 1;
                    continue;
                } else if (MIXED_INDEX[ch] != -1) {
                    // 28 latches the mixed submode.
                    tmp.append((char) 28);
                    submode = 2;
                    continue;
                } else {
                    // 29 shifts to punctuation for this one character only; the submode does not
                    // change.
                    tmp.append((char) 29);
                    tmp.append((char) PUNCTUATION_INDEX[ch]);
                }
            } else if (submode == 1) {
                // A space is also matched here and gives 26.
                if (isLowerOrSpace((char) ch)) {
                    if (ch == ' ') {
                        tmp.append((char) 26);
                    } else {
                        tmp.append((char) (ch - 'a'));
                    }
                } else if (isUpperOrSpace((char) ch)) {
                    // one upper-case character without leaving the submode
                    tmp.append((char) 27);
                    tmp.append((char) (ch - 'A'));
                } else if (MIXED_INDEX[ch] != -1) {
                    tmp.append((char) 28);
                    submode = 2;
                    continue;
                } else {
                    tmp.append((char) 29);
                    tmp.append((char) PUNCTUATION_INDEX[ch]);
                }
            } else if (submode == 2) {
                // The mixed table is checked first, so a character found in both tables is encoded
                // as mixed.
                byte mixedValue = MIXED_INDEX[ch];
                if (mixedValue != -1) {
                    tmp.append((char) mixedValue);
                } else if (isUpperOrSpace((char) ch)) {
                    // From mixed, 28 latches back to upper case.
                    tmp.append((char) 28);
                    submode = 0;
                    continue;
                } else if (isLowerOrSpace((char) ch)) {
                    tmp.append((char) 27);
                    submode = 1;
                    continue;
                } else if (index + 1 < count && PUNCTUATION_INDEX[msg.charAt(index + 1)] != -1) {
                    // Latches punctuation only when the next character is punctuation too;
                    // otherwise the else branch shifts for just this character.
                    tmp.append((char) 25);
                    submode = 3;
                    continue;
                } else {
                    tmp.append((char) 29);
                    tmp.append((char) PUNCTUATION_INDEX[ch]);
                }
            } else {
                byte punctuationValue = PUNCTUATION_INDEX[ch];
                // A character outside punctuation writes 29, which returns to upper case, and that
                // character is then encoded there.
                if (punctuationValue == -1) {
                    tmp.append((char) 29);
                    submode = 0;
                    continue;
                }
                tmp.append((char) punctuationValue);
            }
            offset++;
            // Packing starts once all count characters are consumed.
            if (offset >= count) {
                // pack pairs of values into code words, padding an odd tail with 29
                int length = tmp.length();
                char high = 0;
                for (int k = 0; k < length; k++) {
                    if (k % 2 != 0) {
                        // An odd index combines with the value before it: values 7 and 4 give 7 *
                        // 30 + 4 = 214.
                        high = (char) (tmp.charAt(k) + high * 30);
                        sb.append(high);
                    } else {
                        high = tmp.charAt(k);
                    }
                }
                if (length % 2 != 0) {
                    // An odd tail is padded with 29: values 1, 2, 3 give 32 and then 3 * 30 + 29 =
                    // 119.
                    sb.append((char) (high * 30 + 29));
                }
                // Returning the final submode lets the next call resume without re-latching.
                return submode;
            }
        }
    }

    public static boolean isLowerOrSpace(char ch) {
        // A space counts as both lower and upper, so either letter submode encodes it without a
        // latch.
        return ch == ' ' || (ch >= 'a' && ch <= 'z');
    }

    public static boolean isUpperOrSpace(char ch) {
        return ch == ' ' || (ch >= 'A' && ch <= 'Z');
    }
}
