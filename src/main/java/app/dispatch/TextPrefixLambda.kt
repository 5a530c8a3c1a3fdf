/*
 * Wraps one captured string as a single-argument function whose behaviour is fixed by the integer
 * branch code. invoke sends codes 0 and 1 to equality checks, codes 2 to 22 to declareFunction,
 * and every other code to applyPrefix. The branch chosen at construction therefore also fixes the
 * type p1 must have, or its cast fails.
 */
package app.dispatch

import ui.d_2

/**
 * Single-argument lambda over a captured [text]; the body is picked by [branch].
 */
class TextPrefixLambda(
    @JvmField val text: String,
    @JvmField val branch: Int,
) : kotlin.jvm.internal.Lambda<Any?>(1), wg.b_2<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (branch) {
            // A null p1 passes this nullable cast and yields false, since text is never null.
            0 -> (p1 as String?) == text
            1 -> (p1 as jg.i_2).c == text
            in 2..22 -> {
                declareFunction(p1 as di.v_2)
                // Codes 2 to 22 run only for their calls on p1, and all of them return the same
                // jg.g0_2.a value.
                jg.g0_2.a
            }
            // Code 23 and any code outside 0 to 23 both reach applyPrefix, which tells them apart
            // by branch again.
            23 -> applyPrefix(p1 as String)
            else -> applyPrefix(p1 as String)
        }
    }

    /**
     * Code 23 puts text before s, so text "ab" and s "cd" give "abcd". Other codes keep s when
     * nj.y_2.j(s) holds and s is at least as long as text. They return text when s is shorter, and
     * otherwise use g_2.l(text, s).
     */
    fun applyPrefix(s: String): String {
        return when (branch) {
            23 -> text + s
            else -> {
                var result = s
                // Blank lines are only padded up to the prefix length.
                if (nj.y_2.j(s)) {
                    if (s.length < text.length) {
                        result = text
                    }
                } else {
                    result = com.mbridge.msdk.c.g_2.l(text, s)
                }
                result
            }
        }
    }

    /**
     * Every call passes text first. Codes 9 and 10 share one body, as do 13 and 14. Code 22 and
     * any unlisted code fall to the else body.
     */
    fun declareFunction(v: di.v_2) {
        when (branch) {
            2 -> {
                v.a(text, di.o_2.b, di.o_2.b)
            }

            3 -> {
                v.a(text, di.o_2.b)
            }

            4 -> {
                v.a(text, di.o_2.b)
                v.a(text, di.o_2.b)
            }

            5 -> {
                v.a(text, di.o_2.b)
                v.b(text, di.o_2.b)
            }

            6 -> {
                v.a(text, di.o_2.b)
                v.a(text, di.o_2.b)
                v.b(text, di.o_2.b)
            }

            7 -> {
                v.b(text, di.o_2.b)
            }

            8 -> {
                v.a(text, di.o_2.b, di.o_2.b)
                v.c(d_2.BOOLEAN)
            }

            9, 10 -> {
                v.b(text, di.o_2.b, di.o_2.b)
            }

            11 -> {
                v.a(text, di.o_2.b, di.o_2.b)
            }

            12 -> {
                v.a(text, di.o_2.b, di.o_2.b, di.o_2.b)
            }

            13, 14 -> {
                v.a(text, di.o_2.b)
                v.a(text, di.o_2.b)
                v.b(text, di.o_2.a)
            }

            15 -> {
                v.a(text, di.o_2.b)
                v.a(text, di.o_2.b)
                v.a(text, di.o_2.b)
                v.c(d_2.BOOLEAN)
            }

            16 -> {
                v.a(text, di.o_2.b, di.o_2.b, di.o_2.b, di.o_2.b)
            }

            17 -> {
                v.b(text, di.o_2.b, di.o_2.c)
            }

            18 -> {
                v.b(text, di.o_2.c)
            }

            19 -> {
                v.a(text, di.o_2.b, di.o_2.c)
            }

            20 -> {
                v.b(text, di.o_2.a)
            }

            21 -> {
                v.a(text, di.o_2.b)
                v.c(d_2.BOOLEAN)
            }

            else -> {
                v.a(text, di.o_2.b)
                v.a(text, di.o_2.b)
                v.c(d_2.BOOLEAN)
            }
        }
    }
}
