package app.closures

import android.content.Context
import android.view.View
import androidx.lifecycle.d1_2
import app.dispatch.NavController
import app.dispatch.NavGraph
import app.dispatch.NavGraphRoot
import app.divutil.concatPrefix
import app.divutil.toDisplayString
import app.model.DivItem
import bidding.BidRequest
import com.yandex.div.json.ParsingException
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.n_2
import navigation.NavStateViewModel
import push.testing.PushSubscription
import push.testing.PushUser
import services.AppServices
import signatures.ChangeListenerHolder
import storage.PropertyKey
import util.EmptyLists

/**
 * A single one-argument lambda whose behaviour is chosen by kind. Each companion instance fixes
 * one kind, so every instance is shared and holds no state of its own.
 */
class SwitchLambda(val kind: Int) : Lambda<Any?>(1), BidRequest {
    companion object {
        @JvmField val DEFAULT_CONTEXT_UNIT = SwitchLambda(0)
        @JvmField val MAP_ENTRY_FORMATTER = SwitchLambda(1)
        @JvmField val VIEW_MODEL_FACTORY = SwitchLambda(2)
        @JvmField val BASE_CONTEXT_UNWRAP = SwitchLambda(3)
        @JvmField val BASE_CONTEXT_UNWRAP_ALT = SwitchLambda(4)
        @JvmField val NAV_OPTIONS_BUILDER = SwitchLambda(5)
        @JvmField val DESTINATION_LOOKUP = SwitchLambda(6)
        @JvmField val DESTINATION_MATCH = SwitchLambda(7)
        @JvmField val ANIM_BUILDER = SwitchLambda(8)
        @JvmField val POP_UP_TO_BUILDER = SwitchLambda(9)
        @JvmField val DESTINATION_ITEM = SwitchLambda(10)
        @JvmField val DESTINATION_LOOKUP_ALT = SwitchLambda(11)
        @JvmField val VIEW_PARENT_GETTER = SwitchLambda(12)
        @JvmField val VIEW_TAG_HOLDER_GETTER = SwitchLambda(13)
        @JvmField val NAV_OPTIONS_ALT = SwitchLambda(14)
        @JvmField val STATE_INITIALIZER = SwitchLambda(15)
        @JvmField val PUSH_OPT_TOGGLE = SwitchLambda(16)
        @JvmField val LONG_CLICK_ANCESTOR = SwitchLambda(17)
        @JvmField val DIV_NOT_DATA_FILTER = SwitchLambda(18)
        @JvmField val DIV_STATE_CHANGE_FILTER = SwitchLambda(19)
        @JvmField val DIV_NOT_DATA_FILTER_ALT = SwitchLambda(20)
        @JvmField val DIV_STATE_CHANGE_FILTER_ALT = SwitchLambda(21)
        @JvmField val THROWABLE_MESSAGE = SwitchLambda(22)
        @JvmField val THROWABLE_MESSAGE_ALT = SwitchLambda(23)
        @JvmField val FLOAT_CLAMP = SwitchLambda(24)
        @JvmField val RECYCLER_RESET = SwitchLambda(25)
        @JvmField val FLOAT_CLAMP_ALT = SwitchLambda(26)
        @JvmField val CHAR_SEQUENCE_FORMAT = SwitchLambda(27)
        @JvmField val CHAR_SEQUENCE_FORMAT_ALT = SwitchLambda(28)
        @JvmField val VARARG_FORMAT = SwitchLambda(29)
    }

    /**
     * Each branch casts p1 to the type it expects. Passing the wrong type throws
     * ClassCastException rather than returning null. Any kind outside 0 to 28 falls to the last
     * branch.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            EmptyLists.EMPTY
        }
        1 -> {
            // Entry keys must be PropertyKey, so an entry with another key type throws here.
            var it = p1 as kotlin.collections.Map.Entry<*, *>
            "  ${(it.key as PropertyKey).name} = ${it.value}"
        }
        2 -> {
            d1_2()
        }
        3 -> {
            unwrapBaseContext(p1 as Context)
        }
        4 -> {
            unwrapBaseContext(p1 as Context)
        }
        5 -> {
            var it = p1 as app.dispatch.NavOptionsBuilder
            // Inside branch 5 this always takes the first arm and sets restoreState.
            when (kind) {
        5 -> { it.restoreState = true }
        else -> { it.launchSingleTop = true }
    }
            Unit
        }
        6 -> {
            var it = p1 as NavGraph
            selectDestination(it)
        }
        7 -> {
            var it = p1 as NavGraph
            selectDestination(it)
        }
        8 -> {
            var it = p1 as app.dispatch.AnimBuilder
            it.enter = 0
    it.exit = 0
            Unit
        }
        9 -> {
            var it = p1 as app.dispatch.PopUpToBuilder
            it.inclusive = true
            Unit
        }
        10 -> {
            var it = p1 as NavGraph
            selectDestination(it)
        }
        11 -> {
            var it = p1 as NavGraph
            selectDestination(it)
        }
        12 -> {
            var v = p1 as View
(v.parent as? View)
        }
        13 -> {
            var v = p1 as View
// The controller may be stored either directly or behind a WeakReference, so both forms are
// accepted. A cleared reference yields null.
val tag = v.getTag(R.id.nav_controller_view_tag)
if (tag is WeakReference<*>) tag.get() as NavController? else tag as? NavController
        }
        14 -> {
            var it = p1 as app.dispatch.NavOptionsBuilder
            // Inside branch 14 kind is never 5, so only launchSingleTop is set.
            when (kind) {
        5 -> { it.restoreState = true }
        else -> { it.launchSingleTop = true }
    }
            Unit
        }
        15 -> {
            NavStateViewModel()
        }
        16 -> {
            var on = p1 as Boolean
((AppServices.instance().user as PushUser).pushSubscription as PushSubscription).let { sub ->
    if (on) sub.optIn() else sub.optOut()
}
            Unit
        }
        17 -> {
            var v = p1 as android.view.View
var parent: View? = v
var result = false
// Walks up the ancestors and stops at the first one that handles the long click
while (parent?.parent != null) {
    var pg = parent.parent as? android.view.ViewGroup
    // Stops before the topmost ViewGroup, whose own parent is null, so that view never gets
    // performLongClick.
    if (pg == null || pg.parent == null) break
    if (pg.performLongClick()) { result = true; break }
    parent = pg
}
result
        }
        18 -> {
            testDiv(p1 as DivItem)
        }
        19 -> {
            testDiv(p1 as DivItem)
        }
        20 -> {
            testDiv(p1 as DivItem)
        }
        21 -> {
            testDiv(p1 as DivItem)
        }
        22 -> {
            describeError(p1 as Throwable)
        }
        23 -> {
            describeError(p1 as Throwable)
        }
        24 -> {
            clampToNonNegative((p1 as Number).toFloat())
        }
        25 -> {
            var rv = p1 as androidx.recyclerview.widget.RecyclerView
rv.recycledViewPool.a()
// Only children attached right now are reset. Pooled views keep any translation they had.
for (i in 0 until rv.childCount) {
    val child = rv.getChildAt(i)
    child.translationX = 0f
    child.translationY = 0f
}
            Unit
        }
        26 -> {
            clampToNonNegative((p1 as Number).toFloat())
        }
        27 -> {
            formatAsCharSequence(p1)
        }
        28 -> {
            formatAsCharSequence(p1)
        }
        else -> {
            var h = p1 as ChangeListenerHolder
val v = h.value
if (h.isVararg) concatPrefix(v, "vararg ") else v.text
        }
    }

    fun unwrapBaseContext(ctx: Context): Context? = when (kind) {
        3 -> { var ctx = ctx
(ctx as? android.content.ContextWrapper)?.baseContext }
        else -> { var ctx = ctx
(ctx as? android.content.ContextWrapper)?.baseContext }
    }

    /**
     * Kinds 6 and 7 return the parent only when its graphId equals this destination's id, and null
     * otherwise. Kind 10 returns the parent unconditionally. Other kinds search from a
     * NavGraphRoot, parents included, and give null for any other NavGraph.
     */
    fun selectDestination(dest: NavGraph): NavGraph? = when (kind) {
        6 -> { var dest = dest
dest.parent?.takeIf { it.graphId == dest.destinationId } }
        7 -> { var dest = dest
dest.parent?.takeIf { it.graphId == dest.destinationId } }
        10 -> { var dest = dest
dest.parent }
        else -> { var dest = dest
(dest as? NavGraphRoot)?.let { it.findNode(it.graphId, searchParents = true) } }
    }

    /**
     * Kinds 18 and 20 reject JkValue items. The other kinds accept an item whose triggers include
     * STATE_CHANGE.
     */
    fun testDiv(d: DivItem): Boolean = when (kind) {
        18 -> { var d = d
d !is app.model.JkValue }
        19 -> { var d = d
// A null trigger list counts as a match, so items without triggers pass.
d.commonProps().triggers()?.contains(app.model.DivTrigger.STATE_CHANGE) ?: true }
        20 -> { var d = d
d !is app.model.JkValue }
        else -> { var d = d
d.commonProps().triggers()?.contains(app.model.DivTrigger.STATE_CHANGE) ?: true }
    }

    fun describeError(e: Throwable): String = when (kind) {
        22 -> { var e = e
when (e) {
    is ParsingException -> " - ${e.c}: ${n_2.c(e)}"
    else -> concatPrefix(n_2.c(e), " - ")
} }
        else -> { var e = e
concatPrefix(n_2.c(e), " - ") }
    }

    fun clampToNonNegative(v: Float): Float = when (kind) {
        24 -> { var v = v
// For example, -3.5 gives 0 and 2 gives 2. NaN is not below 0, so it passes through unchanged.
if (v < 0f) 0f else v }
        else -> { var v = v
if (v < 0f) 0f else v }
    }

    fun formatAsCharSequence(v: Any?): CharSequence = when (kind) {
        27 -> { var v = v
toDisplayString(v) }
        else -> { var v = v
toDisplayString(v) }
    }

}
