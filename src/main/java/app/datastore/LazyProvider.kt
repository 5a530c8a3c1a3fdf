package app.datastore

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntryState
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import base.BindingScreen
import com.jalmero.flags_country.ui.dialogs.menu.MenuAdapter
import com.jalmero.flags_country.ui.dialogs.menu.MenuDialog
import com.jalmero.flags_country.ui.dialogs.purchases.ProductsAdapter
import com.jalmero.flags_country.ui.dialogs.purchases.PurchasesDialog
import com.jalmero.flags_country.ui.fragments.common_knowledge.CommonKnowledgeAdapter
import com.jalmero.flags_country.ui.fragments.common_knowledge.CommonKnowledgeFragment
import com.jalmero.flags_country.ui.fragments.common_knowledge.CommonKnowledgeFragmentArgs
import com.jalmero.flags_country.ui.fragments.home.CategoriesAdapter
import com.jalmero.flags_country.ui.fragments.home.HomeFragment
import homeactions.CategoryItemHandler
import menuactions.MenuItemHandler
import purchaseactions.ProductItemHandler
import java.io.File
import java.math.BigInteger
import java.util.Calendar

/**
 * Each kind yields one lazily computed value. The payload must have the type that kind casts it
 * to, or a ClassCastException is thrown.
 */
class LazyProvider(val payload: Any?, val kind: Int) : Function0<Any?> {

    /**
     * Serves kinds 24 and 26. Kind 24 reads through mh.f0_2; any other kind invokes the mh.a1_2's
     * b with its c.
     */
    fun resolve(): wi.p_2 = when (kind) {
        24 -> ((payload as mh.f0_2).m0(jh.t_2.h) as ph.c0_2).i
        else -> {
            val lazyValue = payload as mh.a1_2
            lazyValue.b.invoke(lazyValue.c) as wi.p_2
        }
    }

    override operator fun invoke(): Any? = when (kind) {
        0 -> {
            val file = (payload as FileDataStore<*>).produceFile.invoke() as File
            val absolutePath = file.absolutePath
            // The check and the add happen under one shared lock, so two stores opening the same
            // path from different threads cannot both pass. The second one fails with
            // IllegalStateException.
            synchronized(FileDataStore.activeFilesLock) {
                val activeFiles = FileDataStore.activeFiles
                check(!activeFiles.contains(absolutePath)) {
                    "There are multiple DataStores active for the same file: " + file +
                        ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                }
                activeFiles.add(absolutePath)
            }
            file
        }
        1 -> kotlin.jvm.internal.n_2.O(payload as androidx.lifecycle.r1_2)
        2 -> {
            val controller = payload as h1.c0_2
            h1.z0_2(controller.a, controller.u)
        }
        3 -> {
            val fragment = payload as NavHostFragment
            val context = fragment.context
                ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
            val controller: h1.c0_2 = h1.x0_2(context)
            // The observer is rebound only when the owner changes. It is removed from the old
            // owner first, so it is never registered on two owners.
            if (fragment != controller.n) {
                val observer = controller.r
                controller.n?.lifecycle?.c(observer)
                controller.n = fragment
                fragment.lifecycle.a(observer)
            }
            val viewModelStore = fragment.viewModelStore
            val factory = h1.e0_2.f
            if (controller.o != ViewModelProvider(viewModelStore, factory).get(h1.e0_2::class.java)) {
                // The ViewModel store may change only while g is empty. Once entries exist, this
                // check throws.
                check(controller.g.isEmpty()) { "ViewModelStore should be set before setGraph call" }
                controller.o = ViewModelProvider(viewModelStore, factory).get(h1.e0_2::class.java)
            }
            val provider = controller.u
            provider.a(DialogFragmentNavigator(fragment.requireContext(), fragment.childFragmentManager))
            val id = fragment.id
            // Use the default container id when the fragment has none
            val containerId = if (id == 0 || id == -1) 2131362667 else id
            provider.a(i1.m_2(fragment.requireContext(), fragment.childFragmentManager, containerId))
            val savedState = fragment.savedStateRegistry
                .consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
            if (savedState != null) {
                // The class loader must be set before the back stack parcelables are read, so they
                // can be unparcelled.
                savedState.classLoader = controller.a.classLoader
                controller.d = savedState.getBundle("android-support-nav:controller:navigatorState")
                controller.e = savedState.getParcelableArray("android-support-nav:controller:backStack")
                val backStackStates = controller.m
                // Cleared first so restored entries replace any existing ones instead of merging
                // with them.
                backStackStates.clear()
                val destIds = savedState.getIntArray("android-support-nav:controller:backStackDestIds")
                val ids = savedState.getStringArrayList("android-support-nav:controller:backStackIds")
                if (destIds != null && ids != null) {
                    // destIds and ids are read as parallel lists. ids must be at least as long as
                    // destIds, or indexing throws.
                    var index = 0
                    for (destId in destIds) {
                        controller.l.put(destId, ids[index])
                        index++
                    }
                }
                val stateIds = savedState.getStringArrayList("android-support-nav:controller:backStackStates")
                if (stateIds != null) {
                    for (stateId in stateIds) {
                        val parcelables = savedState.getParcelableArray(
                            "android-support-nav:controller:backStackStates:$stateId"
                        )
                        if (parcelables != null) {
                            val states = ArrayDeque<NavBackStackEntryState>(parcelables.size)
                            for (parcelable in parcelables) {
                                states.addLast(parcelable as NavBackStackEntryState)
                            }
                            backStackStates.put(stateId, states)
                        }
                    }
                }
                controller.f = savedState.getBoolean("android-support-nav:controller:deepLinkHandled")
            }
            // Registered after the old value is consumed, so the next save writes fresh state
            // under the same key.
            fragment.savedStateRegistry.registerSavedStateProvider(
                "android-support-nav:fragment:navControllerState",
                androidx.activity.g_2(controller, 3)
            )
            val graphState = fragment.savedStateRegistry
                .consumeRestoredStateForKey("android-support-nav:fragment:graphId")
            if (graphState != null) {
                fragment.e = graphState.getInt("android-support-nav:fragment:graphId")
            }
            fragment.savedStateRegistry.registerSavedStateProvider(
                "android-support-nav:fragment:graphId",
                androidx.activity.g_2(fragment, 4)
            )
            // A graph id restored from saved state takes precedence over the one in the arguments.
            // If neither is nonzero, no graph is set.
            val graphId = fragment.e
            if (graphId != 0) {
                controller.q((controller.B.value as h1.z0_2).b(graphId), null)
            } else {
                val arguments = fragment.arguments
                val argumentGraphId = arguments?.getInt("android-support-nav:fragment:graphId") ?: 0
                val startArgs = arguments?.getBundle("android-support-nav:fragment:startDestinationArgs")
                if (argumentGraphId != 0) {
                    controller.q((controller.B.value as h1.z0_2).b(argumentGraphId), startArgs)
                }
            }
            controller
        }
        4 -> {
            val version = payload as b2.i_2
            // Packs three ints into one number: c in the high bits, then d, then e. With
            // non-negative fields 1, 2 and 3 the result is 2^64 + 2·2^32 + 3 =
            // 18446744082299486211.
            BigInteger.valueOf(version.c.toLong()).shiftLeft(32)
                .or(BigInteger.valueOf(version.d.toLong())).shiftLeft(32)
                .or(BigInteger.valueOf(version.e.toLong()))
        }
        5 -> {
            val screen = payload as BindingScreen
            // Inflated with no parent and not attached to one.
            DataBindingUtil.inflate<ViewDataBinding>(screen.layoutInflater, screen.layoutId, null, false)
        }
        6 -> {
            val dialog = payload as MenuDialog
            MenuAdapter(dialog.menuData(), MenuItemHandler(dialog))
        }
        7 -> ProductsAdapter(ProductItemHandler(payload as PurchasesDialog))
        8 -> {
            val fragment = payload as CommonKnowledgeFragment
            CommonKnowledgeAdapter((fragment.args.value as CommonKnowledgeFragmentArgs).type)
        }
        9 -> CategoriesAdapter(CategoryItemHandler(payload as HomeFragment))
        10 -> {
            val helper = payload as zc.u_2
            zc.s_2(helper, helper.a, helper.b.b)
        }
        11 -> od.b_2(od.a_2.c(payload as od.a_2))
        12 -> {
            (payload as qd.i_2).c()
            Unit
        }
        13 -> {
            val key = payload as vd.i_2
            // The three fields are joined with '#'. For example, a = x, b = 1 and c = 2 give
            // "x#1#2".
            key.a.toString() + "#" + key.b + "#" + key.c
        }
        14 -> {
            val histogramConfiguration = (cd.v0_2.b.a(payload as cd.g_2).a.l as cd.y0_2).c.get()
            (histogramConfiguration as oe.s_2).d.get() as oe.y_2
        }
        15 -> {
            val calendar = Calendar.getInstance(ne.d_2.h)
            calendar.timeInMillis = (payload as ne.d_2).c
            calendar
        }
        16 -> (payload as Array<*>).iterator()
        17 -> (payload as Iterable<*>).iterator()
        18 -> gh.x1_2.a((payload as gh.j0_2).a())
        19 -> gh.m0_2(payload as gh.n0_2)
        20 -> gh.o0_2(payload as gh.p0_2)
        21 -> gh.q0_2(payload as gh.r0_2)
        22 -> (payload as gh.u1_2).c.upperBounds.map { gh.t1_2(it) }
        23 -> {
            var hash = 0
            // Summing per-entry hashes makes the result independent of map order. Arrays hash by
            // content, so equal arrays give equal hashes. Int overflow wraps silently.
            for ((key, value) in payload as Map<String, Any>) {
                val valueHash = when (value) {
                    is BooleanArray -> value.contentHashCode()
                    is CharArray -> value.contentHashCode()
                    is ByteArray -> value.contentHashCode()
                    is ShortArray -> value.contentHashCode()
                    is IntArray -> value.contentHashCode()
                    is FloatArray -> value.contentHashCode()
                    is LongArray -> value.contentHashCode()
                    is DoubleArray -> value.contentHashCode()
                    is Array<*> -> value.contentHashCode()
                    else -> value.hashCode()
                }
                // For example, a key with hash 1 and a value with hash 0 contribute 0 xor 127 =
                // 127.
                hash += valueHash xor (key.hashCode() * 127)
            }
            hash
        }
        24 -> resolve()
        25 -> {
            val builtIns = payload as lh.m_2
            val initializer = builtIns.f
                ?: throw AssertionError("JvmBuiltins instance has not been initialized properly")
            val settings = initializer.invoke() as lh.k_2
            // Cleared after one run, so a second invocation throws AssertionError rather than
            // running the initializer again.
            builtIns.f = null
            settings
        }
        26 -> resolve()
        27 -> {
            val source = payload as nh.j_2
            source.a.j(source.b).k()
        }
        28 -> {
            val settings = payload as vh.i0_2
            // The first element is a.c. The migration tag follows only when b is non-null, then
            // one "@key:value" entry for each entry of c.
            buildList {
                add(settings.a.c)
                val underMigration = settings.b
                if (underMigration != null) {
                    add("under-migration:" + underMigration.c)
                }
                for (entry in settings.c.entries) {
                    add("@" + entry.key + ":" + (entry.value as vh.q0_2).c)
                }
            }.toTypedArray()
        }
        else -> {
            // Returns an empty map unless d is a ci.k_2 whose name is found in wh.e_2.b. Otherwise
            // the result is a single entry keyed by wh.c_2.c.
            val enumArgument = (payload as wh.j_2).d as? ci.k_2
            val target = if (enumArgument != null) {
                wh.e_2.b[li.g_2.h((enumArgument as sh.y_2).c.name).e()] as nh.n_2?
            } else {
                null
            }
            val targetValue = if (target != null) {
                ri.i_2(li.c_2.l(jh.s_2.v), li.g_2.h(target.name))
            } else {
                null
            }
            if (targetValue != null) mapOf(wh.c_2.c to targetValue) else emptyMap()
        }
    }
}
