package app.dispatch

import android.graphics.Bitmap
import android.view.View
import android.view.ViewStub
import androidx.activity.result.ActivityResult
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.jalmero.flags_country.ui.dialogs.purchases.PurchasesDialog
import dj.a2_2
import dj.n2_2
import app.dispatch.c0_2
import app.dispatch.c1_2
import app.dispatch.e_2
import app.dispatch.s0_2
import app.dispatch.s1_2
import app.dispatch.v0_2
import app.mediation.om
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import app.model.gq
import app.model.kh_2
import app.model.lb_2
import app.model.s6_2
import purchases.PurchasesStubInflateListener
import app.divutil.p2_2

/**
 * One callback type whose behaviour is chosen by kind. The captures are cast differently for each
 * kind, so pairing a kind with captures of other types fails with ClassCastException. Kinds 14/15,
 * 18/23, and 1, 24 and the rest share helper methods.
 */
class MultiCaseCallback(
    @JvmField val kind: Int,
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    fun resolveClassByName(name: li.g_2): mh.g_2? {
        var found: mh.g_2? = null
        // Lookup order matters: names in r are resolved through the class finder, then names in s
        // through generated classes, and only then fields from t.
        when (kind) {
            18 -> {
                val scope = firstCapture as zh.q_2
                val owner = scope.n
                if ((scope.r.invoke() as Set<*>).contains(name)) {
                    val context = secondCapture as yh.e_2
                    val finder = context.a.b
                    val classId = ti.e_2.f(owner)!!.d(name)
                    val request = vh.t_2(classId, null, scope.o)
                    val javaClass = (finder as rh.c_2).a(request)
                    if (javaClass != null) {
                        found = zh.k_2(context, scope.n, javaClass)
                    }
                } else if ((scope.s.invoke() as Set<*>).contains(name)) {
                    val context = secondCapture as yh.e_2
                    val generated = lg.d_2()
                    (context.a.x as ui.a_2).c(context, owner, name, generated)
                    val classes = kg.t_2.a(generated)
                    val count = classes.e()
                    // No generated class gives null, and more than one throws. Only exactly one is
                    // returned.
                    if (count != 0) {
                        if (count != 1) {
                            throw IllegalStateException("Multiple classes with same name are generated: $classes")
                        }
                        found = kg.d0_2.U(classes) as mh.g_2
                    }
                } else {
                    val field = (scope.t.invoke() as Map<*, *>).get(name) as sh.z_2?
                    if (field != null) {
                        val context = secondCapture as yh.e_2
                        val storage = context.a.a
                        val valuesProvider = (storage as cj.r_2).b(zh.p_2(scope, 2))
                        val components = context.a
                        found = ph.w_2.x0(
                            components.a,
                            scope.n,
                            name,
                            valuesProvider,
                            om.s0(context, field),
                            (components.j as mh.g1_2).t(field)
                        )
                    }
                }
            }
            else -> {
                val entries = firstCapture as bj.j_2
                val entry = entries.a.get(name) as gi.u_2?
                if (entry != null) {
                    val owner = secondCapture as bj.l_2
                    found = ph.w_2.x0(
                        owner.o.a.a,
                        owner,
                        name,
                        entries.c,
                        bj.a_2(owner.o.a.a, t0.b_2(25, owner, entry)),
                        mh.d1_2.a
                    )
                }
            }
        }
        return found
    }

    /**
     * Kind 14 stores into an IntRef and every other kind into an ObjectRef. The value is stored
     * before the callback runs, so the callback reads the new value.
     */
    fun onValueChanged(value: Int) {
        when (kind) {
            14 -> {
                (firstCapture as Ref.IntRef).element = value
                (secondCapture as () -> Any?).invoke()
            }
            else -> {
                (firstCapture as Ref.ObjectRef<Any?>).element = value
                (secondCapture as () -> Any?).invoke()
            }
        }
    }

    fun handleError(t: Throwable?) {
        when (kind) {
            // A null throwable means success, so the future completes with the value from
            // secondCapture. A CancellationException cancels it, and any other throwable completes
            // it exceptionally.
            1 -> {
                if (t != null) {
                    if (t is CancellationException) {
                        val safeFutureWrapper = this.firstCapture as n.i_2
                        safeFutureWrapper.d = true
                        val safeFuture = safeFutureWrapper.b
                        // The references are released only when this call actually completes the
                        // future. If cancel(true) returns false, the wrapper keeps a, b and c.
                        if (safeFuture != null && safeFuture.d.cancel(true)) {
                            // the future is resolved, release the references
                            safeFutureWrapper.a = null
                            safeFutureWrapper.b = null
                            safeFutureWrapper.c = null
                        }
                    } else {
                        val safeFutureWrapper = this.firstCapture as n.i_2
                        safeFutureWrapper.d = true
                        val safeFuture = safeFutureWrapper.b
                        if (safeFuture != null && safeFuture.d.l(t)) {
                            safeFutureWrapper.a = null
                            safeFutureWrapper.b = null
                            safeFutureWrapper.c = null
                        }
                    }
                } else {
                    val safeFutureWrapper = this.firstCapture as n.i_2
                    val safeFutureResult = (this.secondCapture as pj.j0_2).b()
                    // The flag is set before the completion attempt, whether or not that attempt
                    // succeeds.
                    safeFutureWrapper.d = true
                    val safeFuture = safeFutureWrapper.b
                    if (safeFuture != null && safeFuture.d.k(safeFutureResult)) {
                        safeFutureWrapper.a = null
                        safeFutureWrapper.b = null
                        safeFutureWrapper.c = null
                    }
                }
            }
            // Kind 24 only removes the pending runnable from the handler.
            24 -> (this.firstCapture as qj.e_2).d.removeCallbacks(this.secondCapture as Runnable)
            else -> (this.firstCapture as xj.d_2).e(this.secondCapture)
        }
    }

    override operator fun invoke(argument: Any?): Any? {
        return when (kind) {
            0 -> {
                val navOptions = argument as c1_2
                val animBuilder = e_2()
                t0.a_2.n.invoke(animBuilder)
                val options = navOptions.a
                options.g = animBuilder.a
                options.h = animBuilder.b
                options.i = animBuilder.c
                options.j = animBuilder.d
                val destination = this.firstCapture as s0_2
                var changingGraphs = false
                if (destination is v0_2) {
                    val navController = this.secondCapture as c0_2
                    // true when no destination of the hierarchy is the parent of the current destination
                    changingGraphs = true
                    val iterator = mj.o_2.c(destination, t0.a_2.p).iterator()
                    while (iterator.hasNext()) {
                        val ancestor = iterator.next() as s0_2
                        if (ancestor == navController.f()?.d) {
                            changingGraphs = false
                            break
                        }
                    }
                }
                // popUpTo is set only when the navigation changes graphs and c0_2.D is set. The
                // animation options above are copied on every call.
                if (changingGraphs && c0_2.D) {
                    val graph = (this.secondCapture as c0_2).c
                        ?: throw IllegalStateException("You must call setGraph() before calling getGraph()")
                    // Requires a graph to be set, and takes the j of the last element in the chain
                    // starting at graph.s(graph.n, true).
                    val startDestinationId = (mj.u_2.l(mj.o_2.c(graph.s(graph.n, true), t0.a_2.q)) as s0_2).j
                    val popUpToBlock = t0.a_2.o
                    navOptions.d = startDestinationId
                    val popUpTo = s1_2()
                    popUpToBlock.invoke(popUpTo)
                    navOptions.e = popUpTo.a
                }
                Unit
            }
            1 -> {
                handleError(argument as Throwable?)
                Unit
            }
            2 -> {
                val activityResult = argument as ActivityResult
                val resultCode = activityResult.c
                // Any result code other than -1 finishes the host activity instead of passing the
                // result to the login client.
                if (resultCode == -1) {
                    val client: LoginClient = (this.firstCapture as LoginFragment).c()
                    kotlin.jvm.internal.j0_2.C()
                    client.j(d3.h0_2.j + 0, resultCode, activityResult.d)
                } else {
                    (this.secondCapture as FragmentActivity).finish()
                }
                Unit
            }
            3 -> {
                val isLoading = argument as Boolean?
                val l = this.firstCapture as androidx.databinding.s_2
                if (l.a()) {
                    // A null argument throws here. Before the stub is inflated, a false value does
                    // nothing, and only true inflates it.
                    if (isLoading!!) {
                        val root = l.c
                        root.setVisibility(View.VISIBLE)
                    } else {
                        val root2 = l.c
                        root2.setVisibility(View.GONE)
                    }
                } else {
                    if (isLoading!!) {
                        val listener = PurchasesStubInflateListener(l, this.secondCapture as PurchasesDialog)
                        val stub: ViewStub? = l.a
                        // The listener is attached only when the stub is still present, before
                        // inflate() runs.
                        if (stub != null) {
                            l.d = listener
                        }
                        stub?.inflate()
                    }
                }
                Unit
            }
            4 -> {
                val changed = argument as je.k_2
                val newPage = changed.b()
                val l = this.firstCapture as Ref.ObjectRef<Any?>
                // The page is forwarded only when it differs from the last one stored, so repeated
                // reports of the same page are ignored.
                if (l.element != newPage) {
                    l.element = newPage
                    (this.secondCapture as jd.f_2).a(newPage)
                }
                Unit
            }
            5 -> {
                val div = argument as lf.d0_2
                if (div is lf.z_2) {
                    (this.firstCapture as kg.l_2<Any?>).addLast(div.c.v.a(this.secondCapture as if_.g_2))
                }
                // Case 5 returns true for every item, whether or not it matched.
                true
            }
            6 -> {
                val bitmap = argument as Bitmap?
                (this.firstCapture as (Bitmap?) -> Any?).invoke(bitmap)
                (this.secondCapture as he.b0_2).setTag(2131362033, null)
                Unit
            }
            7 -> {
                (this.firstCapture as (s6_2) -> Any?).invoke(this.secondCapture as s6_2)
                Unit
            }
            8 -> {
                o3.g_2.M(this.firstCapture as vd.w_2, this.secondCapture as View)
                Unit
            }
            9 -> {
                val type = argument as lb_2
                val editText = this.secondCapture as be.n_2
                // Maps by ordinal. Any constant past ordinal 5 throws
                // NoWhenBranchMatchedException.
                editText.setInputType(when (type.ordinal) {
                    0 -> 1
                    1 -> 131073
                    2 -> 3
                    3 -> 8194
                    4 -> 33
                    5 -> 17
                    else -> throw NoWhenBranchMatchedException()
                })
                // Every type except MULTI_LINE_TEXT scrolls horizontally.
                editText.setHorizontallyScrolling(if (type != lb_2.MULTI_LINE_TEXT) true else false)
                Unit
            }
            10 -> {
                val newValue = argument as td.f_2?
                (this.firstCapture as Ref.ObjectRef<Any?>).element = newValue
                if (newValue != null) {
                    val editText = this.secondCapture as be.n_2
                    editText.setText(newValue.h())
                    editText.setSelection(newValue.d)
                }
                Unit
            }
            11 -> {
                val newValue = argument as String
                val variableName = (this.firstCapture as Ref.ObjectRef<Any?>).element
                // While no variable name is captured, the new value is dropped.
                if (variableName != null) {
                    (this.secondCapture as vd.s_2).q(variableName as String, newValue)
                }
                Unit
            }
            12 -> {
                val visibility = argument as gq
                val divectidationStoreVariantsDispatcher = this.firstCapture as p2_2
                val error = this.secondCapture as kg.i0_2<*>
                val visibilityMap = divectidationStoreVariantsDispatcher.m as java.util.LinkedHashMap<Any?, Any?>
                // A key missing from the map counts as not visible, so the first visible report
                // always inserts the error.
                val wasAddedBeforehand = visibilityMap.get(error.b) as Boolean?
                val wasVisible = wasAddedBeforehand ?: false
                val isVisible = visibility != gq.GONE
                val errors = divectidationStoreVariantsDispatcher.k as java.util.ArrayList<Any?>

                if (!wasVisible && isVisible) {
                    // insert before the first item with a higher index, or at the end
                    var positionToInsert = errors.indexOfFirst { (it as kg.i0_2<*>).a > error.a }

                    if (positionToInsert == -1) {
                        positionToInsert = errors.size
                    }

                    errors.add(positionToInsert, error)
                    divectidationStoreVariantsDispatcher.notifyItemInserted(positionToInsert)
                } else if (wasVisible && !isVisible) {
                    val positionToRemove = errors.indexOf(error)
                    errors.removeAt(positionToRemove)
                    divectidationStoreVariantsDispatcher.notifyItemRemoved(positionToRemove)
                }

                // The map is written only after the list and the adapter are updated, so the next
                // call compares against the state the adapter was last notified of.
                visibilityMap.put(error.b, isVisible)
                Unit
            }
            13 -> {
                val kh = argument as kh_2
                val resolver = this.firstCapture as if_.g_2
                // Returns whether the value resolved with the captured resolver equals the
                // captured string.
                kh.b.a(resolver) == (this.secondCapture as String)
            }
            14 -> {
                onValueChanged((argument as Number).toInt())
                Unit
            }
            15 -> {
                onValueChanged((argument as Number).toInt())
                Unit
            }
            16 -> {
                val selectedTab = (argument as Number).toLong()
                (this.firstCapture as ae.g_2).j = selectedTab
                val tabsAdapter = (this.secondCapture as gf.n0_2).getDivTabsAdapter()
                if (tabsAdapter != null) {
                    val tabsLayout = tabsAdapter.w
                    if (tabsLayout != null) {
                        // clamp the long value to the int range
                        val highBits = selectedTab shr 31
                        val position = if (highBits != 0L && highBits != -1L) {
                            if (selectedTab > 0L) Int.MAX_VALUE else Int.MIN_VALUE
                        } else {
                            selectedTab.toInt()
                        }
                        val pager: ViewPager = tabsLayout.a
                        // The page is moved, with smooth scrolling, only when it differs, so
                        // repeated values do not restart the scroll.
                        if (pager.getCurrentItem() != position) {
                            pager.setCurrentItem(position, true)
                        }
                    }
                }
                Unit
            }
            17 -> {
                val name = argument as li.g_2
                val property = this.firstCapture as mh.b1_2
                if ((property as ph.p_2).getName() == name) {
                    kg.t_2.b(property) as Collection<*>
                } else {
                    val scope = this.secondCapture as zh.q_2
                    val list = zh.q_2.v(scope, name)
                    kg.d0_2.Q(zh.q_2.w(scope, name), list)
                }
            }
            18 -> resolveClassByName(argument as li.g_2)
            19 -> {
                val request = argument as zh.t_2

                val service = this.firstCapture as zh.y_2
                val classId = li.c_2(service.o.g, request.a)
                val globalContext = this.secondCapture as yh.e_2

                val module = service.b
                var kotlinClass: ci.g_2? = request.b
                val d0: ei.d0_2?
                if (kotlinClass != null) {
                    val finder = globalContext.a.c as rh.f_2
                    val loadedClass = o3.g_2.L(finder.a, (kotlinClass as sh.t_2).d().b())
                    d0 = if (loadedClass != null) {
                        val binaryClass = rh.d_2.a(loadedClass)
                        if (binaryClass != null) ei.d0_2(binaryClass) else null
                    } else {
                        null
                    }
                } else {
                    val finder = globalContext.a.c
                    d0 = (finder as rh.f_2).a(classId, ki.h_2.g)
                }

                val findResult = d0?.a
                val cL: li.c_2? = if (findResult != null) (findResult as rh.e_2).a() else null
                var found: Any? = null
                // Ids for which k() or c is true are never resolved here, and the result stays
                // null.
                if (cL == null || !cL.k() && !cL.c) {
                    val result: zh.x_2 = if (findResult == null) {
                        zh.v_2.a
                    } else {
                        val binaryClass = findResult as rh.e_2
                        // Only binary classes of kind CLASS are turned into a descriptor. Any
                        // other kind gives w_2, which leaves the result null without the fallback
                        // below.
                        if (binaryClass.b.a == fi.b_2.CLASS) {
                            val resolver = module.a.d
                            val classData = resolver.g(findResult)
                            val descriptor = if (classData == null) {
                                null
                            } else {
                                resolver.c().t.a(binaryClass.a(), classData)
                            }
                            if (descriptor != null) zh.u_2(descriptor) else zh.v_2.a
                        } else {
                            zh.w_2.a
                        }
                    }
                    when (result) {
                        is zh.u_2 -> found = result.a
                        is zh.w_2 -> {}
                        is zh.v_2 -> {
                            // The class finder is queried only when the request carried no class.
                            if (kotlinClass == null) {
                                val finder = globalContext.a.b
                                kotlinClass = (finder as rh.c_2).a(vh.t_2(classId, null))
                            }
                            val outerName = if (kotlinClass != null) (kotlinClass as sh.t_2).d() else null
                            // The fallback class is accepted only when its name's d() is false and
                            // its e() equals service.o.g.
                            if (outerName != null && !outerName.d() && outerName.e() == service.o.g) {
                                found = zh.k_2(globalContext, service.o, kotlinClass!!)
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                found
            }
            20 -> {
                val index = (argument as Number).toInt()
                val enhancement = this.firstCapture as di.z_2?
                if (enhancement != null) {
                    val map = enhancement.a
                    if (map != null) {
                        val qualifiers = map.get(index) as di.i_2?
                        if (qualifiers != null) {
                            return qualifiers
                        }
                    }
                }
                val defaults = this.secondCapture as Array<di.i_2>
                if (index >= 0) {
                    if (index <= defaults.size - 1) {
                        return defaults[index]
                    }
                }
                di.i_2.f
            }
            21 -> {
                (this.firstCapture as di.b_2).b(argument, (this.secondCapture as di.a_2).a)
            }
            22 -> {
                val entry = argument as di.a_2
                val computation = this.firstCapture as di.b_2
                val type = entry.a
                // When i() holds and the type passes both x and z, no child entries are produced.
                if (computation.i()) {
                    val checkedType: dj.t0_2? = if (type != null) {
                        val typeSystem = this.secondCapture as hj.k_2
                        val simpleType = typeSystem.x(type)
                        if (simpleType != null) typeSystem.z(simpleType) else null
                    } else {
                        null
                    }
                    if (checkedType != null) {
                        return null
                    }
                }
                if (type != null) {
                    val typeSystem = this.secondCapture as hj.k_2
                    val constructor = typeSystem.E(type)
                    if (constructor != null) {
                        val parameters = typeSystem.Q(constructor)
                        if (parameters != null) {
                            // zip stops at the shorter of the parameter and argument lists. Star
                            // projections keep the parent qualifiers with a null type.
                            return (parameters as Iterable<*>).zip(typeSystem.c(type) as Iterable<*>) { parameter, typeArgument ->
                                val projection = typeArgument as a2_2
                                val typeParameter = parameter as hj.j_2
                                val isStar = typeSystem.a(projection)
                                val qualifiers = entry.b
                                if (isStar) {
                                    di.a_2(null, qualifiers, typeParameter)
                                } else {
                                    val argumentType: n2_2 = typeSystem.K(projection)
                                    di.a_2(argumentType, computation.c().b(qualifiers, computation.d(argumentType)), typeParameter)
                                }
                            }
                        }
                    }
                }
                null
            }
            23 -> resolveClassByName(argument as li.g_2)
            24 -> {
                handleError(argument as Throwable?)
                Unit
            }
            else -> {
                handleError(argument as Throwable?)
                Unit
            }
        }
    }
}
