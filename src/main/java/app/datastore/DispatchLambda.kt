/*
 * Packs many unrelated one-argument callbacks into one function object: the integer kind picks the
 * body, and up to three captured values are cast back to the types that body expects. The main
 * invoke handles navigation, lifecycle observation, view sizing and tab paging itself. It forwards
 * the other kinds to three extension functions, one each for errors, events and values. Every kind
 * except 1 returns Unit. A kind paired with captured values of the wrong types fails with
 * ClassCastException at its first cast.
 */
package app.datastore

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.dispatch.b1_2
import app.dispatch.m1_2
import app.dispatch.o1_2
import app.dispatch.q_2
import app.dispatch.s0_2
import app.model.e3_2
import app.model.h4_2
import app.model.hl
import app.model.il
import app.model.j4_2
import app.model.jj_2
import app.model.k4_2
import app.model.lh_2
import app.model.s6_2
import app.model.tm
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda

// Several one-argument lambdas share this class; `kind` selects the body to run.
class DispatchLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Fixes kind 6 and stores the callback as first, so handleValue invokes it with the computed
     * flags.
     */
    constructor(visibility: j4_2, resolver: if_.g_2, callback: Function1<*, *>) :
        this(6, callback, visibility, resolver)

    override fun invoke(c: Any?): Any? {
        when (kind) {
            0 -> handleError(c as Throwable?)
            1 -> {
                val backStackEntry = c as q_2
                // Returns null without navigating when the entry's d is not an s0_2.
                val destination = backStackEntry.d as? s0_2 ?: return null
                val navigator = first as o1_2
                val navigated = navigator.c(destination, backStackEntry.a(), second as b1_2?, third as m1_2?)
                // A null result is passed back as null. A different destination is handed, with
                // its d(arguments), to navigator.b().a, and that result is returned. The same
                // destination returns the incoming entry.
                return when {
                    navigated == null -> null
                    navigated != destination -> navigator.b().a(navigated, navigated.d(backStackEntry.a()))
                    else -> backStackEntry
                }
            }
            2 -> {
                val owner = c as LifecycleOwner?
                val navigator = first as i1.m_2
                val frag = second as Fragment
                // Entries in g are Pairs. If any Pair's first equals this fragment's tag, no
                // observer is added.
                val isPending = navigator.g.any { (it as Pair<*, *>).first == frag.tag }
                if (owner != null && !isPending) {
                    // Reading viewLifecycleOwner throws IllegalStateException when the fragment's
                    // view is not available.
                    val lifecycle = frag.viewLifecycleOwner.lifecycle
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                        lifecycle.addObserver(navigator.i.invoke(third as q_2) as LifecycleObserver)
                    }
                }
            }
            3, 4 -> handleEvent(c as h4_2)
            5 -> {
                val ov = c as s6_2
                val callback = first as (Any?) -> Any?
                val m = (second as ViewGroup).resources.displayMetrics
                callback.invoke(yd.f_2.p1(ov, m, third as if_.g_2))
            }
            6, 7, 10, 11, 12, 13 -> handleValue(c)
            8 -> {
                val lnLong = (c as Number).toLong()
                yd.f_2.A(first as be.o_2, lnLong, (second as tm).t.a(third as if_.g_2) as jj_2)
            }
            9 -> {
                val boolean = c as Boolean
                val divTabsAdapter = (first as gf.n0_2).divTabsAdapter
                if (divTabsAdapter != null) {
                    val lastIndex = (third as il).o.size - 1
                    // True disables no page. False disables every index of the tab list, so 3 tabs
                    // give {0, 1, 2}, and an empty list gives 0..-1, an empty set.
                    val pages: Set<Int> = if (boolean) LinkedHashSet() else (0..lastIndex).toSet()
                    divTabsAdapter.d.setDisabledScrollPages(pages)
                }
            }
            else -> handleError(c as Throwable?)
        }
        return Unit
    }
}

fun DispatchLambda.handleValue(c: Any?) {
    when (kind) {
        6 -> {
            val visibility = second as j4_2
            val resolver = third as if_.g_2
            // Packs three booleans into bits: b gives 1, c gives 2, a gives 4. For example, b
            // false, c true and a true yield 6.
            var flags = if (visibility.b.a(resolver) as Boolean) 1 else 0
            if (visibility.c.a(resolver) as Boolean) {
                flags = flags or 2
            }
            val result = if (visibility.a.a(resolver) as Boolean) flags or 4 else flags
            (first as (Any?) -> Any?).invoke(result)
        }
        7 -> {
            val text = first as lh_2
            val resolver = second as if_.g_2
            val fontSize = (text.l.a(resolver) as Number).toLong()
            // Clamp the font size into the Int range
            val high = fontSize shr 31
            var size = Int.MAX_VALUE
            // shr 31 is 0 for 0..Int.MAX_VALUE and -1 for Int.MIN_VALUE..-1, so those convert
            // exactly. Larger values become Int.MAX_VALUE and smaller ones Int.MIN_VALUE, e.g.
            // 3000000000 gives 2147483647.
            if (high == 0L || high == -1L) {
                size = fontSize.toInt()
            } else if (fontSize <= 0L) {
                size = Int.MIN_VALUE
            }
            val sp = third as be.t_2
            yd.f_2.x(sp, size, text.m.a(resolver) as jj_2)
            // Letter spacing is divided by the clamped size, e.g. 1.6 at size 16 gives 0.1.
            sp.letterSpacing = (text.s.a(resolver) as Number).toDouble().toFloat() / size
        }
        10 -> {
            val tabs = first as il
            val style = tabs.y
            val paddings = style.q
            val lineHeightExpression = style.p
            val resolver = second as if_.g_2
            val lineHeight = if (lineHeightExpression != null) lineHeightExpression.a(resolver) as Long? else null
            // Without an explicit line height, uses 1.3 times the font size h, truncated, so 16
            // gives 20.
            var height = lineHeight ?: ((tabs.y.h.a(resolver) as Number).toFloat() * 1.3f).toLong()
            height += (paddings.d.a(resolver) as Number).toLong()
            height += (paddings.a.a(resolver) as Number).toLong()
            val margins = tabs.z
            height += (margins.d.a(resolver) as Number).toLong()
            height += (margins.a.a(resolver) as Number).toLong()
            val v: View = third as gf.i0_2
            val dm = v.resources.displayMetrics
            val layoutParams = v.layoutParams
            // f1 converts the Long total of line height, paddings and margins with the view's
            // display metrics before it is assigned.
            layoutParams.height = yd.f_2.f1(height, dm)
        }
        11 -> {
            val style = first as hl
            val resolver = second as if_.g_2
            val fontSize = (style.h.a(resolver) as Number).toLong()
            // Clamp the font size into the Int range
            val high = fontSize shr 31
            var size = Int.MAX_VALUE
            if (high == 0L || high == -1L) {
                size = fontSize.toInt()
            } else if (fontSize <= 0L) {
                size = Int.MIN_VALUE
            }
            val sp = third as gf.m0_2
            val unitExpression = style.i
            yd.f_2.x(sp, size, unitExpression.a(resolver) as jj_2)
            sp.letterSpacing = (style.o.a(resolver) as Number).toDouble().toFloat() / size
            val lineHeightExpression = style.p
            // The line height is passed with the same unit expression i as the font size, and a
            // null line height is passed through as null.
            yd.f_2.A(
                sp,
                if (lineHeightExpression != null) lineHeightExpression.a(resolver) as Long? else null,
                unitExpression.a(resolver) as jj_2
            )
        }
        12 -> {
            val st = first as be.f_2
            st.a(third as if_.g_2, second as e3_2)
            // Called after st.a has applied the e3_2 value with the resolver.
            st.d.invalidate()
        }
        else -> {
            (first as (Any?) -> Any?).invoke((second as if_.h_2).a(third as if_.g_2))
        }
    }
}

fun DispatchLambda.handleError(c: Throwable?) {
    when (kind) {
        0 -> {
            (first as (Throwable?) -> Any?).invoke(c)
            val actor = second as MessageActor
            // Closing first makes later sends fail, while tryReceive still returns the messages
            // already queued.
            actor.messageQueue.close(c)
            // Hand every message still queued to the undelivered-element callback
            do {
                // Once the closed queue is empty, tryReceive fails, getOrNull gives null and the
                // loop ends.
                val message = actor.messageQueue.tryReceive().getOrNull()
                if (message != null) {
                    (third as (Any?, Throwable?) -> Any?).invoke(message, c)
                }
            } while (message != null)
        }
        14 -> {
            // Does nothing when first is the same object as rj.g_2.l.
            if (first !== rj.g_2.l) {
                e3.m_2.f((second as rj.e_2).d, first, (third as wj.b_2).c)
            }
        }
        else -> {
            // Also reached for any kind that invoke does not route elsewhere.
            e3.m_2.f(first as Function1<*, *>, second, third as CoroutineContext)
        }
    }
}

fun DispatchLambda.handleEvent(c: h4_2) {
    // E0 returning false selects 1 and true selects 0: kind 3 applies it as orientation, any other
    // kind as wrap direction.
    when (kind) {
        3 -> {
            (first as be.p_2).setOrientation(if (!yd.f_2.E0(second as k4_2, third as if_.g_2)) 1 else 0)
        }
        else -> {
            (first as be.a0_2).setWrapDirection(if (!yd.f_2.E0(second as k4_2, third as if_.g_2)) 1 else 0)
        }
    }
}
