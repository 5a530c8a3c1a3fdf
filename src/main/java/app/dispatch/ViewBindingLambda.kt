/*
 * Packs several callbacks into one single-argument function. The branch code decides both the body
 * and how each of the four captured values is cast, so the captures must match the branch or
 * invoke fails on a cast. invoke handles codes 0, 6 and 7 and its else case itself, and passes
 * codes 1 to 5 and 8 to 12 to bindView. bindView applies alignment, gravity, typeface, line height
 * or padding to a view, using values evaluated through a captured if_.g_2. Every path except
 * invoke's else returns jg.g0_2.a; that else returns null.
 */
package app.dispatch

import android.os.Bundle
import android.text.Editable
import android.util.DisplayMetrics
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import app.dispatch.c0_2
import app.dispatch.q_2
import app.dispatch.s0_2
import kotlin.jvm.internal.Ref
import app.divutil.t1_2
import app.divutil.t2_2
import app.divutil.t3_2
import app.model.hl
import app.model.jj_2
import app.model.k4_2
import app.model.kh_2
import app.model.lh_2
import app.model.qa_2
import app.model.t4
import app.model.t8_2
import app.model.v4
import app.model.v8_2
import app.model.w2_2
import app.model.x6_2
import app.model.ym

/**
 * Single-argument lambda whose body is picked by [branch]; the captured values are
 * interpreted differently for each branch.
 */
class ViewBindingLambda(
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val captured3: Any?,
    @JvmField val captured4: Any?,
    @JvmField val branch: Int,
) : kotlin.jvm.internal.Lambda<Any?>(1), wg.b_2<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (branch) {
            0 -> {
                // Code 0 sets the shared BooleanRef before calling c0_2.a, so a holder of the same
                // ref sees true even if that call throws.
                val entry = p1 as q_2
                (captured1 as Ref.BooleanRef).element = true
                (captured2 as c0_2).a(
                    captured3 as s0_2, captured4 as Bundle?, entry, kg.f0_2.c
                )
                return jg.g0_2.a
            }

            6 -> {
                // A null Editable becomes the empty string, so the comparison below never sees
                // null.
                val text = (p1 as Editable?)?.toString() ?: ""
                val formatterRef = captured1 as Ref.ObjectRef<*>
                val formatter = formatterRef.element as td.f_2?
                if (formatter != null) {
                    val editText = captured3 as be.n_2
                    @Suppress("UNCHECKED_CAST")
                    val resolver = captured4 as wg.b_2<Any?, Any?>
                    // The field is rewritten only when h() differs from the typed text. The
                    // formatter gets the field's current text and cursor, then the field takes h()
                    // with its cursor at formatter.d, and resolver receives h().
                    if (formatter.h() != text) {
                        val oldValue = editText.text?.toString() ?: ""
                        formatter.a(oldValue, editText.selectionStart)
                        editText.setText(formatter.h())
                        editText.setSelection(formatter.d)
                        resolver.invoke(formatter.h())
                    }
                }
                // The ref is read again instead of reusing formatter. Any formatter stored into it
                // by the calls above is the one reported.
                val current = formatterRef.element as td.f_2?
                // Without a formatter the raw text is reported as is.
                val value = if (current != null) {
                    nj.y_2.n(current.e(0, current.f().size - 1), ',', '.')
                } else {
                    text
                }
                @Suppress("UNCHECKED_CAST")
                (captured2 as wg.b_2<Any?, Any?>).invoke(value)
                return jg.g0_2.a
            }

            7 -> {
                // The same position indexes items and div.v, so both must be long enough for it or
                // the lookup throws.
                val position = (p1 as Number).toInt()
                val textView = captured1 as be.t_2
                val items = captured2 as List<*>
                textView.setText(items[position] as CharSequence?)
                val valueUpdater = textView.valueUpdater
                if (valueUpdater != null) {
                    val div = captured3 as lh_2
                    valueUpdater.invoke((div.v[position] as kh_2).b.a(captured4 as if_.g_2))
                }
                return jg.g0_2.a
            }

            1, 2, 3, 4, 5, 8, 9, 10, 11, 12 -> {
                bindView(p1)
                return jg.g0_2.a
            }

            else -> {
                // The else case covers code 13 and above and any negative code. A null classifier,
                // or a null result from ti.e_2.f, leaves p1 untouched.
                val kotlinTypeRefiner = p1 as ej.i_2
                val classifier = captured1 as mh.g_2?
                if (classifier != null) {
                    val classId = ti.e_2.f(classifier)
                    if (classId != null) {
                        kotlinTypeRefiner.b(classId)
                    }
                }
                return null
            }
        }
    }

    /**
     * invoke reaches this only with codes 1 to 5 and 8 to 12. Code 12, or any other code if called
     * directly, takes the else body.
     */
    fun bindView(v: Any?) {
        when (branch) {
            1 -> {
                val view = captured1 as View
                val horizontalExpression = captured2 as if_.e_2?
                val alignmentHorizontal = horizontalExpression?.a(captured3 as if_.g_2) as lf.d1_2?
                val verticalExpression = captured4 as if_.e_2?
                yd.f_2.t(
                    view,
                    alignmentHorizontal,
                    verticalExpression?.a(captured3 as if_.g_2) as lf.f1_2?,
                )
            }
            2 -> {
                val w2Var = captured1 as w2_2
                // An expression on the w2_2 itself wins; the k4_2 is consulted only when o()
                // returns null.
                val horizontalExpression = w2Var.o()
                val alignmentHorizontal: lf.d1_2?
                if (horizontalExpression != null) {
                    alignmentHorizontal = horizontalExpression.a(captured2 as if_.g_2) as lf.d1_2?
                } else {
                    val div = captured3 as k4_2
                    val expressionResolver = captured2 as if_.g_2
                    // When F0 holds the alignment stays null. Otherwise ordinals 0, 1 and 2 map to
                    // LEFT, CENTER and RIGHT, and any other ordinal gives LEFT, so ordinal 1 gives
                    // CENTER.
                    alignmentHorizontal = if (yd.f_2.F0(div, expressionResolver)) {
                        null
                    } else {
                        // Falls back to the parent's content alignment.
                        when ((div.l.a(expressionResolver) as t4).ordinal) {
                            0 -> lf.d1_2.LEFT
                            1 -> lf.d1_2.CENTER
                            2 -> lf.d1_2.RIGHT
                            else -> lf.d1_2.LEFT
                        }
                    }
                }
                val verticalExpression = w2Var.i()
                var alignmentVertical: lf.f1_2? = null
                if (verticalExpression != null) {
                    alignmentVertical = verticalExpression.a(captured2 as if_.g_2) as lf.f1_2?
                } else {
                    val div = captured3 as k4_2
                    val expressionResolver = captured2 as if_.g_2
                    // The vertical side maps ordinals 0 to 3 to TOP, CENTER, BOTTOM and BASELINE,
                    // and any other ordinal to TOP. It stays null when F0 holds.
                    if (!yd.f_2.F0(div, expressionResolver)) {
                        alignmentVertical = when ((div.m.a(expressionResolver) as v4).ordinal) {
                            0 -> lf.f1_2.TOP
                            1 -> lf.f1_2.CENTER
                            2 -> lf.f1_2.BOTTOM
                            3 -> lf.f1_2.BASELINE
                            else -> lf.f1_2.TOP
                        }
                    }
                }
                yd.f_2.t(captured4 as View, alignmentHorizontal, alignmentVertical)
            }
            3 -> {
                val view = captured2 as View
                val expressionResolver = captured3 as if_.g_2
                val w2Var = captured4 as w2_2
                yd.m1_2.a(view, expressionResolver, w2Var)
            }
            4 -> {
                val view = captured1 as be.k_2
                val horizontalExpression = captured2 as if_.e_2
                val expressionResolver = captured3 as if_.g_2
                val verticalExpression = captured4 as if_.e_2
                // Unlike code 1, both expressions are cast as non-nullable, so a null capture
                // fails. yd.f_2.j0 turns the two alignments into the value given to setGravity.
                view.setGravity(
                    yd.f_2.j0(
                        horizontalExpression.a(expressionResolver) as lf.d1_2?,
                        verticalExpression.a(expressionResolver) as lf.f1_2?
                    )
                )
            }
            5 -> {
                (captured1 as t1_2).a(captured2 as be.q_2, captured3 as if_.g_2, captured4 as qa_2)
            }
            8 -> {
                val lineHeightExpression = captured1 as if_.e_2
                val expressionResolver = captured2 as if_.g_2
                // The height and its unit, taken from lh_2.m, are evaluated with the same
                // resolver.
                val lineHeight = (lineHeightExpression.a(expressionResolver) as Number).toLong()
                val unit = (captured3 as lh_2).m.a(expressionResolver) as jj_2
                val textView = captured4 as be.t_2
                val displayMetrics = textView.resources.displayMetrics
                textView.setLineHeight(yd.f_2.B1(lineHeight, displayMetrics, unit))
                // After B1 has converted the height with the display metrics for setLineHeight,
                // the raw Long and unit also go to yd.f_2.A.
                yd.f_2.A(textView, lineHeight, unit)
            }
            9 -> {
                val textView: TextView = captured1 as be.t_2
                // The typeface comes from t2_2.b, asked with the div's k and n values evaluated
                // through captured4.
                val typefaceResolver = (captured2 as t2_2).b
                val div = captured3 as lh_2
                val expressionResolver = captured4 as if_.g_2
                textView.setTypeface(
                    typefaceResolver.a(div.k.a(expressionResolver) as t8_2, div.n.a(expressionResolver) as v8_2)
                )
            }
            10 -> {
                (captured1 as t3_2).h(captured2 as be.o_2, captured3 as if_.g_2, captured4 as ym)
            }
            11 -> {
                val titleLayout = (captured2 as gf.n0_2).titleLayout
                ae.g_2.a(titleLayout, captured3 as if_.g_2, captured4 as hl)
            }
            else -> {
                val view = captured1 as gf.m0_2
                val insets = captured2 as x6_2
                val expressionResolver = captured3 as if_.g_2
                // Fields map b to left, d to top, c to right and a to bottom. yd.f_2.f0 converts
                // each value separately, and a value may be null.
                val leftValue = insets.b.a(expressionResolver) as Long?
                val metrics = captured4 as DisplayMetrics
                val left = yd.f_2.f0(leftValue, metrics)
                val top = yd.f_2.f0(insets.d.a(expressionResolver) as Long?, metrics)
                val right = yd.f_2.f0(insets.c.a(expressionResolver) as Long?, metrics)
                val bottom = yd.f_2.f0(insets.a.a(expressionResolver) as Long?, metrics)
                // setPaddingRelative treats the first and third values as start and end, so left
                // and right swap in a right-to-left layout.
                ViewCompat.setPaddingRelative(view, left, top, right, bottom)
            }
        }
    }
}
