package app.datastore

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.r_2
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.work.JobListenableFuture
import bindings.LabelBinding
import app.binding.ActionBarBaseBinding
import app.binding.ButtonRowBinding
import builtins.BuiltInTypeName
import callbacks.SwitchCallback
import com.velvovik.adapters.mytarget.c_2
import com.velvovik.internal.services.l_2
import com.google.android.gms.appset.AppSetIdInfo
import com.google.gson.Gson
import app.data.RemoteConfigStore
import com.mbridge.msdk.helpers.g_2
import com.jalmero.flags_country.data.models.CategoriesLockedStateModel
import com.jalmero.flags_country.data.models.CategoryCompletedStateModel
import com.jalmero.flags_country.ui.activities.MainActivity
import com.jalmero.flags_country.ui.activities.SplashActivity
import com.jalmero.flags_country.ui.dialogs.free_coins.FreeCoinsDialog
import com.jalmero.flags_country.ui.dialogs.hint.HintDialog
import com.jalmero.flags_country.ui.dialogs.lose.LoseDialog
import com.jalmero.flags_country.ui.dialogs.watch_ad_to_unlock.WatchAdToUnlockDialog
import com.jalmero.flags_country.ui.dialogs.win.WinDialog
import com.jalmero.flags_country.ui.fragments.home.CategoriesAdapter
import com.jalmero.flags_country.ui.fragments.home.CategoryId
import com.jalmero.flags_country.ui.fragments.home.CategoryItem
import com.jalmero.flags_country.ui.fragments.home.HomeFragment
import core.BindingEvent
import core.MainThreadTimer
import descriptors.CallableMemberDescriptor
import descriptors.CallableMemberKind
import descriptors.ClassDescriptor
import descriptors.ModuleDescriptor
import drawables.AsyncBitmapDrawable
import errors.ErrorActionCallback
import errors.ErrorDetailsView
import errors.ErrorState
import errors.ErrorViewController
import errors.ErrorVisualMonitor
import errors.ObserverSubscription
import expressions.VariableDependencyTracker
import fragmentnavigation.FragmentNavigator
import java.lang.reflect.Method
import java.util.Arrays
import java.util.concurrent.CancellationException
import jvmbuiltins.JavaToKotlinClassMap
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import listeners.InflateListener
import logging.AppLogger
import navigation.NavBackStackEntry
import navigation.NavDeepLink
import navigation.ParamQuery
import observers.ObserverList
import observers.ObserverListIterator
import reflection.ReflectJavaClass
import resolve.DescriptorUtils
import runtime.Variable
import util.Dimensions
import variables.VariableChangeNotifier
import views.GridContainer
import views.InterceptTouchFrameLayout
import views.TouchInterceptListener
import widgets.EllipsizedTextView
import widgets.FrameContainerLayout

// Several one-argument callbacks merged into one class; kind selects the behaviour.
class SwitchFunction(@JvmField val target: Any?, @JvmField val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    fun onResult(result: Boolean?) {
        when (kind) {
            6 -> {
                val activity = target as SplashActivity
                activity.continueLaunch()
            }
            else -> {
                val dialog = target as WinDialog
                // For this kind a null result throws here. The SplashActivity kind ignores the
                // result.
                if (result!!) {
                    // A true result only hides the overlay of an already inflated stub and never
                    // inflates it.
                    if ((dialog.binding as ActionBarBaseBinding).stubContainer.isInflated) {
                        val inflated = (dialog.binding as ActionBarBaseBinding).stubContainer.binding
                        val content = inflated as? ButtonRowBinding
                        if (content != null) {
                            val overlay = content.root
                            overlay?.setVisibility(8)
                        }
                    }
                } else {
                    // The stub is inflated at most once; later false results do nothing.
                    if (!(dialog.binding as ActionBarBaseBinding).stubContainer.isInflated) {
                        val binding = dialog.binding as ActionBarBaseBinding
                        val listener = InflateListener(dialog, 2)
                        // The listener is set before inflate() so it is called for this inflation.
                        binding.stubContainer.setOnInflateListener(listener)
                        val stub = (dialog.binding as ActionBarBaseBinding).stubContainer.viewStub
                        stub?.inflate()
                    }
                }
            }
        }
    }

    fun onText(text: CharSequence) {
        when (kind) {
            20 -> (target as EllipsizedTextView).setEllipsis(text)
            else -> (target as TextView).setText(text, TextView.BufferType.NORMAL)
        }
    }

    fun onVariableChanged(name: String?) {
        when (kind) {
            13 -> (target as LabelBinding).labelText.setText(name)
            else -> {
                val registry = (target as VariableChangeNotifier).registry
                // Copy under the lock so observers may change the registry while being notified.
                val snapshot = synchronized(registry.observers) {
                    registry.observers.toList()
                }
                // Observers receive the name as given, null included.
                for (observer in snapshot as List<Function1<String?, Any?>>) {
                    observer.invoke(name)
                }
            }
        }
    }

    fun onError(error: Throwable?) {
        when (kind) {
            0 -> {
                val dataStore = target as SingleProcessDataStore<Any?>
                if (error != null) {
                    dataStore.downstreamFlow.value = Final(error)
                }
                // The path leaves the shared active set on every call, with or without an error.
                // Every access to activeFiles must hold this same lock.
                synchronized(SingleProcessDataStore.activeFilesLock) {
                    SingleProcessDataStore.activeFiles.remove(dataStore.file.absolutePath)
                }
            }
            else -> {
                val future = target as JobListenableFuture<*>
                if (error == null) {
                    // A null error means normal completion, so the underlying future must already
                    // be done; otherwise require throws IllegalArgumentException.
                    require(future.underlying.isDone)
                } else if (error is CancellationException) {
                    future.underlying.cancel(true)
                } else {
                    // Only one level of wrapping is removed. An error with a cause reports that
                    // cause, and an error without one reports itself.
                    future.underlying.setException(error.cause ?: error)
                }
            }
        }
    }

    /**
     * Kinds 7 to 10 handle reward dialogs, where false takes the same fallback path. Kind 19
     * installs an intercept listener on true and clears it on false.
     */
    fun onConfirm(confirmed: Boolean) {
        when (kind) {
            7 -> {
                val dialog = target as FreeCoinsDialog
                if (confirmed) {
                    val coins = dialog.appPreferenceManager.coins
                    val current = (coins.get() as Number).toInt()
                    // Coins are read, added to and written back before the dialog closes. Example:
                    // 40 stored and a reward of 10 store 50.
                    coins.set(RemoteConfigStore.getWatchAdReward() + current)
                    dialog.dismiss()
                } else {
                    r_2.Y0(dialog.baseActivity as MainActivity, 2132017761)
                }
            }
            8 -> {
                val dialog = target as HintDialog
                if (confirmed) {
                    dialog.callback.invoke()
                    dialog.dismiss()
                } else {
                    r_2.Y0(dialog.baseActivity as MainActivity, 2132017761)
                }
            }
            9 -> {
                val dialog = target as LoseDialog
                if (confirmed) {
                    val coins = dialog.appPreferenceManager.coins
                    val current = (coins.get() as Number).toInt()
                    coins.set(RemoteConfigStore.getWatchAdReward() + current)
                    // onContinue is optional. The dialog is dismissed only while still added, so a
                    // detached dialog is left alone.
                    dialog.onContinue?.invoke()
                    if (dialog.isAdded) {
                        dialog.dismiss()
                    }
                } else {
                    r_2.Y0(dialog.getHostActivity() as MainActivity, 2132017761)
                }
            }
            10 -> {
                val dialog = target as WatchAdToUnlockDialog
                if (confirmed) {
                    // The stored unlock target is passed along with true before the dialog closes.
                    dialog.onUnlockResult.invoke(dialog.category, true)
                    dialog.dismiss()
                } else {
                    r_2.Y0(dialog.baseActivity as MainActivity, 2132017761)
                }
            }
            else -> {
                (target as InterceptTouchFrameLayout).setOnInterceptTouchEventListener(if (confirmed) TouchInterceptListener(1) else null)
            }
        }
    }

    /**
     * Each kind fixes the expected argument type, and a mismatch throws ClassCastException at the
     * cast. Kinds that only act return Unit.
     */
    override fun invoke(o1: Any?): Any? {
        when (this.kind) {
            0 -> {
                onError(o1 as Throwable?)
                return Unit
            }
            1 -> {
                val entry = o1 as Map.Entry<*, *>
                // True when the view's transition name is one of the target names. A view without
                // a transition name is looked up as null.
                return (this.target as Collection<String?>).contains(ViewCompat.getTransitionName(entry.value as View))
            }
            2 -> {
                val key = o1 as String
                val deepLink = this.target as NavDeepLink
                val pathArgs = deepLink.pathArgs
                val params = (deepLink.queryArgs.value as Map<*, *>).values
                val queryArgs = ArrayList<String>()
                // Argument names from every query parameter are flattened into one list.
                for (param in params as Iterable<ParamQuery>) {
                    queryArgs.addAll(param.arguments)
                }
                val names = queryArgs + pathArgs
                // True only when the key is not a fragment, query or path argument name of the
                // deep link.
                return !((deepLink.fragArgs.value as List<String>) + names).contains(key)
            }
            3 -> {
                val entry = o1 as NavBackStackEntry
                val navigator = this.target as FragmentNavigator
                // Returns a fresh callback bound to this navigator and entry; nothing runs yet.
                return SwitchCallback(2, navigator, entry)
            }
            4 -> {
                onError(o1 as Throwable?)
                return Unit
            }
            5 -> {
                // A null info clears the stored id to null.
                val info = o1 as AppSetIdInfo?
                (this.target as l_2).l = info?.id
                return Unit
            }
            6 -> {
                onResult(o1 as Boolean?)
                return Unit
            }
            7 -> {
                onConfirm(o1 as Boolean)
                return Unit
            }
            8 -> {
                onConfirm(o1 as Boolean)
                return Unit
            }
            9 -> {
                onConfirm(o1 as Boolean)
                return Unit
            }
            10 -> {
                onConfirm(o1 as Boolean)
                return Unit
            }
            11 -> {
                onResult(o1 as Boolean?)
                return Unit
            }
            12 -> {
                // The state is logged before the null check. Gson writes a null state as "null",
                // and the !! below then throws.
                val lockedState = o1 as CategoriesLockedStateModel?
                AppLogger.instance.log(Gson().toJson(lockedState, CategoriesLockedStateModel::class.java))
                val fragment = this.target as HomeFragment
                val model = lockedState!!
                val adapter = fragment.categoriesAdapter
                val contentManager = fragment.assetDataLoader
                val context = fragment.requireContext()
                var m = CategoryItem(CategoryId.Level1, "", "", 2131231182, model.isLevel1Unlocked)
                var m2 = CategoryItem(CategoryId.Level2, "", "", 2131231192, model.isLevel2Unlocked)
                var m3 = CategoryItem(CategoryId.Level3, "", "", 2131231193, model.isLevel3Unlocked)
                var m4 = CategoryItem(CategoryId.Level4, "", "", 2131231194, model.isLevel4Unlocked)
                var m5 = CategoryItem(CategoryId.Level5, "", "", 2131231195, model.isLevel5Unlocked)
                var m6 = CategoryItem(CategoryId.Level6, "", "", 2131231196, model.isLevel6Unlocked)
                var m7 = CategoryItem(CategoryId.Level7, "", "", 2131231197, model.isLevel7Unlocked)
                var m8 = CategoryItem(CategoryId.Level8, "", "", 2131231198, model.isLevel8Unlocked)
                var m9 = CategoryItem(CategoryId.Level9, "", "", 2131231199, model.isLevel9Unlocked)
                var m10 = CategoryItem(CategoryId.Level10, "", "", 2131231183, model.isLevel10Unlocked)
                var m11 = CategoryItem(CategoryId.Level11, "", "", 2131231184, model.isLevel11Unlocked)
                var m12 = CategoryItem(CategoryId.Level12, "", "", 2131231185, model.isLevel12Unlocked)
                var m13 = CategoryItem(CategoryId.Level13, "", "", 2131231186, model.isLevel13Unlocked)
                var m14 = CategoryItem(CategoryId.Level14, "", "", 2131231187, model.isLevel14Unlocked)
                var m15 = CategoryItem(CategoryId.Level15, "", "", 2131231188, model.isLevel15Unlocked)
                var m16 = CategoryItem(CategoryId.Level16, "", "", 2131231189, model.isLevel16Unlocked)
                var m17 = CategoryItem(CategoryId.Level17, "", "", 2131231190, model.isLevel17Unlocked)
                var m18 = CategoryItem(CategoryId.Level18, "", "", 2131231191, model.isLevel18Unlocked)
                var m19 = CategoryItem(CategoryId.Retro, "", "", 2131231201, model.isRetroUnlocked)
                var m20 = CategoryItem(CategoryId.AllFlags, "", "", 2131231178, model.isAllFlagsUnlocked)
                var m21 = CategoryItem(CategoryId.Europe, "", "", 2131231181, model.isEuropeUnlocked)
                var m22 = CategoryItem(CategoryId.Asia, "", "", 2131231179, model.isAsiaUnlocked)
                var m23 = CategoryItem(CategoryId.Africa, "", "", 2131231177, model.isAfricaUnlocked)
                var m24 = CategoryItem(CategoryId.NorthAndSouthAmerica, "", "", 2131231200, model.isNorthAndSouthAmericaUnlocked)
                var m25 = CategoryItem(CategoryId.AustraliaAndOceania, "", "", 2131231180, model.isAustraliaAndOceaniaUnlocked)
                // This order is the display order: eighteen levels, Retro, AllFlags, then the
                // continent groups, 25 items in all.
                val list = listOf(m, m2, m3, m4, m5, m6, m7, m8, m9, m10, m11, m12, m13, m14, m15, m16, m17, m18, m19, m20, m21, m22, m23, m24, m25)
                val size = list.size
                var i = 0
                while (i < size) {
                    val id = list.get(i).id
                    val completed = model.category.get(id) as CategoryCompletedStateModel?
                    val total = completed?.completedCategoryModes?.size ?: 0
                    // A category missing from categoryTitles falls back to id -1, which getString
                    // cannot resolve.
                    val titleRes = (contentManager.categoryTitles.value as Map<*, *>).get(id) as Int?
                    val string = context.getString(titleRes ?: -1)
                    // Number of modes of this category that are already completed.
                    val done = completed?.completedCategoryModes?.values?.count { it } ?: 0
                    list.get(i).title = string
                    // Example: a title T with three of four modes true becomes "T (3/4)".
                    list.get(i).titleWithProgress = string + " (" + done + "/" + total + ")"
                    i++
                }
                // The adapter receives the whole list once, after every title is set.
                adapter.submitList(list)
                return Unit
            }
            13 -> {
                onVariableChanged(o1 as String?)
                return Unit
            }
            14 -> {
                val variable = o1 as Variable
                val tracker = this.target as VariableDependencyTracker
                val dependents = tracker.dependencies.get(variable.getName()) as Set<String>?
                if (dependents != null) {
                    for (name in dependents) {
                        // The cached value is dropped before observers run, so an observer that
                        // reads it does not get the stale value.
                        tracker.cache.remove(name)
                        // A dependent name with no observers only loses its cache entry.
                        val observers = tracker.observers.get(name) as ObserverList? ?: continue
                        val iterator = ObserverListIterator(observers)
                        while (iterator.hasNext()) {
                            (iterator.next() as Function0<*>).invoke()
                        }
                    }
                }
                return Unit
            }
            15 -> {
                onVariableChanged(o1 as String?)
                return Unit
            }
            16 -> {
                // Removes only the callbacks and messages posted with this map as their token.
                val map = o1 as Map<*, *>
                (this.target as MainThreadTimer).handler.removeCallbacksAndMessages(map)
                return Unit
            }
            17 -> {
                val bitmap = o1 as Bitmap
                val drawable = this.target as AsyncBitmapDrawable
                // The bitmap and loaded flag are set before invalidating, so the redraw sees both.
                drawable.bitmap = bitmap
                drawable.loaded = true
                drawable.invalidateSelf()
                return Unit
            }
            18 -> {
                val longValue = (o1 as Number).toLong()
                val grid = this.target as GridContainer
                // Clamp the value into the Int range.
                val high = longValue shr 31
                // The value fits in an Int exactly when its bits above bit 30 are all 0 or all 1.
                // Example: 5 gives high 0 and stays 5; 3000000000 gives high 1 and becomes
                // Int.MAX_VALUE; -3000000000 gives high -2 and becomes Int.MIN_VALUE.
                grid.setColumnCount(if (high != 0L && high != -1L) (if (longValue > 0L) Int.MAX_VALUE else Int.MIN_VALUE) else longValue.toInt())
                return Unit
            }
            19 -> {
                onConfirm(o1 as Boolean)
                return Unit
            }
            20 -> {
                onText(o1 as CharSequence)
                return Unit
            }
            21 -> {
                onText(o1 as CharSequence)
                return Unit
            }
            22 -> {
                val state = o1 as ErrorState
                val controller = this.target as ErrorViewController
                val previous = controller.lastState
                val showDetails = state.showDetails
                val groupB = controller.root
                // On the first state, or when details mode flips, both the counter and the details
                // view are removed, so only the view for the new mode is rebuilt below.
                if (previous == null || previous.showDetails != showDetails) {
                    val container1 = controller.counterView
                    if (container1 != null) {
                        groupB.removeView(container1)
                    }
                    controller.counterView = null
                    val container = controller.detailsView
                    if (container != null) {
                        groupB.removeView(container)
                    }
                    controller.detailsView = null
                }
                val warningCount = state.warningCount
                val errorCount = state.errorCount
                if (showDetails) {
                    if (controller.detailsView == null) {
                        val context = groupB.getContext()
                        val detailsView = ErrorDetailsView(context, ErrorActionCallback(controller, 0), ErrorActionCallback(controller, 1))
                        groupB.addView(detailsView, ViewGroup.LayoutParams(-1, -1))
                        controller.detailsView = detailsView
                    }
                    val container2 = controller.detailsView
                    if (container2 != null) {
                        var message = state.warningDetails
                        val errors = state.errorDetails
                        // With both counts positive, the error and warning texts are combined.
                        // With no warnings, only the error text is shown. With warnings but no
                        // errors, the warning text is kept.
                        if (errorCount > 0 && warningCount > 0) {
                            message = g_2.m(errors, "\n\n", message)
                        } else if (warningCount <= 0) {
                            message = errors
                        }
                        container2.messageText.setText(message)
                    }
                } else {
                    var drawable = 2131231083
                    // Empty counter text removes the counter view entirely rather than showing a
                    // blank badge.
                    if (state.getCounterText().length > 0) {
                        if (controller.counterView == null) {
                            val context2 = groupB.getContext()
                            val o = AppCompatTextView(context2)
                            o.setBackgroundResource(2131231083)
                            o.setTextSize(12.0f)
                            o.setTextColor(-16777216)
                            o.setGravity(17)
                            o.setElevation(o.getResources().getDimension(2131165439))
                            o.setOnClickListener(c_2(controller, 25))
                            val size24 = Dimensions.dpToPx(24)
                            val layoutParams = ViewGroup.MarginLayoutParams(size24, size24)
                            val margin8 = Dimensions.dpToPx(8)
                            layoutParams.topMargin = margin8
                            layoutParams.leftMargin = margin8
                            layoutParams.rightMargin = margin8
                            layoutParams.bottomMargin = margin8
                            val frame = FrameContainerLayout(groupB.getContext())
                            frame.addView(o, layoutParams)
                            groupB.addView(frame, -1, -1)
                            controller.counterView = frame
                        }
                    } else {
                        val counter = controller.counterView
                        if (counter != null) {
                            groupB.removeView(counter)
                        }
                        controller.counterView = null
                    }
                    // The counter text view is always child 0 of the frame built above.
                    val child = controller.counterView?.getChildAt(0)
                    val appCompatTextView = child as? AppCompatTextView
                    if (appCompatTextView != null) {
                        appCompatTextView.setText(state.getCounterText())
                        // Background choice: both counts positive uses one drawable, warnings only
                        // uses another, and anything else keeps the default set above.
                        if (warningCount > 0 && errorCount > 0) {
                            drawable = 2131231760
                        } else if (warningCount > 0) {
                            drawable = 2131231759
                        }
                        appCompatTextView.setBackgroundResource(drawable)
                    }
                }
                // Stored last, so the next call compares its details mode against this state.
                controller.lastState = state
                return Unit
            }
            23 -> {
                val event = o1 as BindingEvent
                val errorModel = (this.target as ErrorVisualMonitor).errorModel
                val subscription = errorModel.subscription
                if (subscription != null) {
                    // The previous subscription is closed first, so the shared observer stays
                    // attached to one collector at a time.
                    subscription.close()
                }
                val collector = errorModel.collectors.getOrCreate(event.tag, event.data)
                val observer = errorModel.observer
                collector.observers.add(observer)
                // The observer gets the collector's current errors and warnings at once instead of
                // waiting for the next change.
                observer.invoke(collector.errors, collector.warnings)
                errorModel.subscription = ObserverSubscription(collector, observer, 0)
                return Unit
            }
            24 -> {
                val view = o1 as RecyclerView
                view.setRecycledViewPool(this.target as RecyclerView.RecycledViewPool)
                return Unit
            }
            25 -> {
                // The identity check keeps a collection that contains itself from recursing
                // forever while being rendered as text; it prints "(this Collection)" in that slot
                // instead.
                return if (o1 === this.target as AbstractCollection<*>) "(this Collection)" else o1.toString()
            }
            26 -> {
                val projection = o1 as KTypeProjection
                val variance = projection.variance
                // A null variance marks a star projection.
                if (variance == null) {
                    return "*"
                }
                val type = projection.type
                val typeText = (type as? TypeReference)?.asString(true) ?: type.toString()
                return when (variance) {
                    KVariance.INVARIANT -> typeText
                    KVariance.IN -> "in ".plus(typeText)
                    KVariance.OUT -> "out ".plus(typeText)
                }
            }
            27 -> {
                val descriptor = o1 as CallableMemberDescriptor
                var z = false
                // True only for members declared directly in a class whose name is a key of
                // mutableToReadOnly. The cast fails if the container is not a class.
                if (descriptor.getKind() == CallableMemberKind.DECLARATION) {
                    val owner = descriptor.getContainingDeclaration() as ClassDescriptor
                    val fqName = DescriptorUtils.getFqName(owner)
                    if (JavaToKotlinClassMap.mutableToReadOnly.containsKey(fqName)) {
                        z = true
                    }
                }
                return z
            }
            28 -> {
                val module = o1 as ModuleDescriptor
                // Looks up the built-in class whose name matches the target, in the given module's
                // built-ins.
                return module.getBuiltIns().getBuiltInClassByFqName((this.target as BuiltInTypeName).toFqName())
            }
            else -> {
                val method = o1 as Method
                var z1 = true
                // Synthetic methods are always excluded.
                if (method.isSynthetic()) {
                    z1 = false
                } else if ((this.target as ReflectJavaClass).isEnum()) {
                    val name = method.getName()
                    // Skip the enum's generated values() and valueOf(String).
                    val enumMethod = if (name == "values") {
                        // Only the parameterless values() is skipped; any overload taking
                        // parameters is kept.
                        method.getParameterTypes().size == 0
                    } else if (name == "valueOf") {
                        Arrays.equals(method.getParameterTypes(), arrayOf<Class<*>>(String::class.java))
                    } else {
                        false
                    }
                    if (enumMethod) {
                        z1 = false
                    }
                }
                return z1
            }
        }
    }
}
