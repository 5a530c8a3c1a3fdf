package app.closures

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import com.jalmero.flags_country.data.models.ProductCoinsModel
import com.jalmero.flags_country.ui.dialogs.menu.MenuAdapter
import com.jalmero.flags_country.ui.dialogs.menu.MenuItem
import com.jalmero.flags_country.ui.dialogs.purchases.ProductsAdapter
import com.jalmero.flags_country.ui.fragments.category.ModesAdapter
import com.jalmero.flags_country.ui.fragments.home.CategoriesAdapter
import com.jalmero.flags_country.ui.fragments.home.CategoryItem
import java.io.File

/** Shared function object; [tag] selects which body runs on [first] and [second]. */
class DispatchLambda(
    @JvmField val tag: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : kotlin.jvm.internal.o_2(0), () -> Any? {

    /**
     * Tags 15 and 19 both arrive here from invoke. Only 15 has its own branch, so every other tag
     * takes the else path.
     */
    fun defaultType(): dj.u0_2 {
        val e1 =
            tag

        val g1 =
            second

        val f1 =
            first

        return when (e1) {
            15 -> {
                val builtIns = f1 as lh.u_2
                val module = builtIns.e().a
                kotlin.jvm.internal.m_2.w(
                    module,
                    lh.i_2.h,
                    mh.k0_2(g1 as cj.u_2, builtIns.e().a),
                ).k()
            }
            else ->
                (f1 as yh.e_2).a.o.g().j((g1 as wh.b_2).a).k()
        }
    }

    /**
     * Reached from invoke for tags 11, 24, 25, 26 and any tag above 27. Tags not listed below fall
     * into the else branch, which casts first to ej.l_2 and throws ClassCastException on any other
     * type.
     */
    fun computeList(): List<*> {
        val e1 =
            tag

        val g1 =
            second

        val f1 =
            first

        return when (e1) {
            11 -> {
                val kType = f1 as gh.t1_2
                val arguments = kType.c.x0()
                // An empty argument list returns at once, so the lazy value below is never
                // created.
                if (arguments.isEmpty()) {
                    emptyList<Any?>()
                } else {
                    val parameterizedTypeArguments =
                        lazy(LazyThreadSafetyMode.PUBLICATION, gh.s1_2(kType, 0))
                    val computeJavaType = g1 as (() -> Any?)?
                    arguments.mapIndexed { index, argument ->
                        val projection = argument as dj.a2_2
                        // Arguments for which b() is true map to the shared dh.z_2.d, and no
                        // argument type is built for them.
                        if (projection.b()) {
                            dh.z_2.d
                        } else {
                            val argumentType = gh.t1_2(
                                projection.type,
                                if (computeJavaType != null) {
                                    gh.r1_2(kType, index, parameterizedTypeArguments)
                                } else {
                                    null
                                },
                            )
                            // The mapping depends on constant order: ordinal 0 maps to INVARIANT,
                            // 1 to IN and 2 to OUT. Any other ordinal throws
                            // NoWhenBranchMatchedException.
                            when (projection.c().ordinal) {
                                0 -> dh.z_2(dh.a0_2.INVARIANT, argumentType)
                                1 -> dh.z_2(dh.a0_2.IN, argumentType)
                                2 -> dh.z_2(dh.a0_2.OUT, argumentType)
                                else -> throw NoWhenBranchMatchedException()
                            }
                        }
                    }
                }
            }
            24 -> {
                val resolver = (f1 as zi.m0_2).a
                resolver.a.e.g(g1 as gi.r0_2, resolver.b)
            }
            25 -> {
                val descriptor = f1 as bj.l_2
                descriptor.o.a.e.d(descriptor.z, g1 as gi.u_2).toList()
            }
            26 -> {
                val refiner = (f1 as dj.g_2).a
                (g1 as dj.k_2).i().map { refiner.f(it as dj.l0_2) }
            }
            else -> {
                // A null value is treated as an empty list, which gives an empty result.
                val supertypes = (f1 as ej.l_2).e.value as List<*>? ?: emptyList<Any?>()
                val refiner = g1 as ej.i_2
                supertypes.map { (it as dj.n2_2).E0(refiner) }
            }
        }
    }

    fun typeQualifiers(): vh.h0_2 {
        val e1 =
            tag

        val g1 =
            second

        val f1 =
            first

        // Tag 20 takes the annotations property from second, while tag 21 uses second itself as
        // the annotations.
        return when (e1) {
            20 -> {
                val context = f1 as yh.e_2
                val annotations = (g1 as mh.i_2).annotations
                context.a.q.b(context.d.value as vh.h0_2, annotations)
            }
            else -> {
                val context = f1 as yh.e_2
                val annotations = g1 as nh.h_2
                context.a.q.b(context.d.value as vh.h0_2, annotations)
            }
        }
    }

    override operator fun invoke():  Any? {
        val e1 =
            tag

        val g1 =
            second

        val f1 =
            first

        return when (e1) {
            0 -> {
                val context = f1 as Context
                // For example, a name "settings" resolves to
                // filesDir/datastore/settings.preferences_pb of the application context.
                val fileName = (g1 as c_2).a + ".preferences_pb"
                File(context.applicationContext.filesDir, "datastore/$fileName")
            }
            // Tags 1–5, 7 and 8 run for their effect, so invoke returns Unit for them.
            1 -> runAction()
            2 -> runAction()
            3 -> runAction()
            4 -> runAction()
            5 -> runAction()
            // Both objects are shared state: c0.c is a cursor that persists across calls. The loop
            // skips items that are not td.a_2 but never steps past a match, so repeated calls
            // return the same element. For example, [x, A, y] with c=0 leaves c=1 and returns A.b.
            // At the end of the list the result is null.
            6 -> {
                val c0 =
                    f1 as kotlin.jvm.internal.c0_2

                val f_2 =
                    g1 as td.f_2

                // Advance to the next td.a_2 element, if any.
                while (
                    c0.c < f_2.f()
                        .size &&
                    f_2.f()[c0.c] !is td.a_2
                ) {
                    c0.c++
                }
                (f_2.f().getOrNull(c0.c) as? td.a_2)?.b
            }
            7 -> runAction()
            8 -> runAction()
            9 -> {
                val source = g1 as ke.a_2
                // The value is read before d is called, so it reflects the state before that call.
                val value = (f1 as ke.n_2).a(source.f)
                source.d(source.f.b)
                value
            }
            10 -> {
                val container = f1 as gh.l0_2
                val owner = container.h
                val name = g1 as String
                val signature = container.i
                val members: Iterable<*> =
                    if (name == "<init>") owner.m().toList() else owner.n(li.g_2.h(name))
                val matching = members.filter { mh.y_2::class.java.isInstance(it) && gh.d2_2.c(it as mh.y_2).a() == signature || gh.d2_2.c(it as mh.y_2).a() == signature }
                // Exactly one member must match the signature. Zero or several matches throw,
                // listing every member on its own line, or "no members found" when there are none.
                if (matching.size != 1) {
                    val allMembers = members.joinToString("\n", transform = lf.no.z)
                    throw gh.w1(
                        "Function '$name' (JVM signature: $signature) not resolved in $owner:" +
                            if (allMembers.isEmpty()) " no members found" else "\n$allMembers",
                    )
                }
                matching.single() as mh.y_2
            }
            11 -> computeList()
            12 -> {
                val annotationClass = f1 as Class<*>
                val values = g1 as Map<*, *>
                // This yields text such as "@pkg.Ann(...)", or "@pkg.Ann()" for an empty map. A
                // class with no canonical name appends "null".
                buildString {
                    append('@')
                    append(annotationClass.canonicalName)
                    values.entries.joinTo(this, ", ", "(", ")", transform = lf.no.E)
                }
            }
            13 -> {
                val settings = f1 as lh.i_2
                val module = settings.a
                val container = settings.b.invoke(module) as mh.m_2
                val storageManager = g1 as cj.u_2
                val descriptor = ph.n_2(
                    container,
                    lh.i_2.g,
                    mh.d0_2.ABSTRACT,
                    mh.h_2.INTERFACE,
                    listOf(module.g().f()),
                    mh.d1_2.a,
                    false,
                    storageManager,
                )
                // x0 receives the descriptor itself, so it must run after construction and before
                // the descriptor is returned.
                descriptor.x0(lh.b_2(storageManager, descriptor), emptySet(), null)
                descriptor
            }
            14 -> {
                val settings = f1 as lh.m_2
                lh.u_2(settings.l(), g1 as cj.u_2, r0.c0_2(settings, 25))
            }
            15 -> defaultType()
            16 -> {
                val descriptor = f1 as zh.k_2
                val javaClass = g1 as mh.g_2
                val context = descriptor.n
                val components = context.a
                // The copy matches the original except that the seventh argument is replaced by
                // wh.i_2.J1.
                val copiedComponents = yh.a_2(
                    components.a,
                    components.b,
                    components.c,
                    components.d,
                    components.e,
                    components.f,
                    wh.i_2.J1,
                    components.h,
                    components.i,
                    components.j,
                    components.k,
                    components.l,
                    components.m,
                    components.n,
                    components.o,
                    components.p,
                    components.q,
                    components.r,
                    components.s,
                    components.t,
                    components.u,
                    components.v,
                    components.w,
                )
                val copiedContext = yh.e_2(copiedComponents, context.b, context.c)
                zh.k_2(copiedContext, descriptor.h_5(), descriptor.l, javaClass)
            }
            17 -> (f1 as mh.a1_2).b.invoke(g1 as ej.i_2) as wi.p_2
            18 -> {
                val aliasConstructor = f1 as ph.z0_2
                val underlying = g1 as mh.f_2
                val typeAlias = aliasConstructor.H
                val annotations = (underlying as nh.b_2).annotations
                val underlyingImpl = underlying as ph.z_2
                val constructor: ph.z_2 = ph.z0_2(
                    aliasConstructor.G,
                    aliasConstructor.H,
                    underlying,
                    aliasConstructor,
                    annotations,
                    underlyingImpl.j(),
                    (typeAlias as ph.q_2).source,
                )
                val substitutor =
                    if ((typeAlias as bj.x_2).x0() == null) null else dj.i2_2.d(typeAlias.y0())
                // When x0() is null no substitutor exists, and null is returned instead of the
                // constructor.
                if (substitutor == null) {
                    null
                } else {
                    val receiver = underlyingImpl.l
                    // A receiver is substituted only when the underlying constructor has one.
                    val dispatchReceiver =
                        if (receiver != null) (receiver as ph.d_2).b(substitutor) else null
                    val contextReceivers =
                        underlyingImpl.i0().map { (it as ph.d_2).b(substitutor) }
                    val aliasDescriptor = typeAlias as ph.g_2
                    constructor.A0(
                        null,
                        dispatchReceiver,
                        contextReceivers,
                        aliasDescriptor.m(),
                        aliasConstructor.C(),
                        aliasConstructor.i!!,
                        mh.d0_2.FINAL,
                        aliasDescriptor.g,
                    )
                    constructor
                }
            }
            19 -> defaultType()
            20 -> typeQualifiers()
            21 -> typeQualifiers()
            22 -> zh.s_2((f1 as yh.d_2).a, g1 as ci.n_2)
            23 -> {
                // The class finder knows no class names for any package.
                (f1 as yh.e_2).a.b as rh.c_2
                (g1 as zh.y_2).o.g
                null
            }
            24 -> computeList()
            25 -> computeList()
            26 -> computeList()
            27 -> (f1 as ej.i_2).f((g1 as dj.q0_2).e.invoke() as hj.f_2)
            else -> computeList()
        } /* when */
    }

    fun runAction() {
        val e1 =
            tag

        val g1 =
            second

        val f1 =
            first

        when (e1) {
            // Tags 1–3 do nothing when the listener j is null, while tags 4 and 5 always invoke.
            1 -> (f1 as MenuAdapter).j?.invoke(g1 as MenuItem)
            2 -> (f1 as ProductsAdapter).j?.invoke(g1 as ProductCoinsModel)
            // Here second is passed on without a cast.
            3 -> (f1 as ModesAdapter).j?.invoke(g1)
            4 -> (f1 as CategoriesAdapter).k.invoke(g1 as CategoryItem)
            5 -> (f1 as cd.b_2).e.invoke(g1 as Bitmap)
            7 -> (f1 as View.OnClickListener).onClick(g1 as View)
            else -> {
                // Tag 8 and any unlisted tag end up here. Each entry is passed to target.c.a in
                // list order, and an empty list does nothing.
                val target = g1 as yd.c4_2
                for (entry in f1 as List<lf.v0_2>) {
                    target.c.a(target.a, entry, null)
                }
            }
        }
    }
}
