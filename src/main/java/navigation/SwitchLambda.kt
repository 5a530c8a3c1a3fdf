/*
 * Bundles several unrelated deferred actions behind one Function0, choosing the action by kind and
 * casting first, second and third to the types that action needs. A kind paired with the wrong
 * arguments fails with a ClassCastException when invoked. Kinds 0 to 4 perform side effects and
 * return Unit, while any other kind computes a java.lang.reflect.Type and returns it.
 */
package navigation

import android.content.res.ColorStateList
import android.util.Log
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.dispatch.BackStackEntry
import app.dispatch.NavigatorState
import billing.BillingCallback
import binding.StateBinder
import com.yandex.div.json.ParsingException
import com.yandex.metrica.impl.ob.g_2
import descriptors.ClassDescriptor
import kotlin.jvm.internal.Ref
import parsing.ParsingExceptionReason
import reflection.ErrorMapper
import reflection.ReflectedClass
import reflection.ReflectionInternalError
import render.DivView
import state.StatePath
import types.Response
import values.ValueFactory
import values.ValueSource

/**
 * Zero-argument action; [kind] selects what is done with the captured values.
 */
class SwitchLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : Function0<Any> {
    @Suppress("UNCHECKED_CAST")
    public override fun invoke(): Any {
        when (kind) {
            0 -> {
                val state = second as NavigatorState
                val fragment = third as Fragment
                // Every entry currently in transition is marked complete. A verbose log line is
                // written for each entry only when FragmentManager verbose logging is enabled.
                for (entry in state.transitions.current() as Iterable<BackStackEntry>) {
                    if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                        Log.v(
                            "FragmentNavigator",
                            "Marking transition complete for entry $entry due to fragment $fragment viewmodel being cleared"
                        )
                    }
                    state.markTransitionComplete(entry)
                }
            }
            1 -> {
                val view = second as DivView
                // The error goes into the collector obtained for this view's data tag and data.
                // Listeners are then notified so the missing 'id' is reported.
                val collector = (first as StateBinder).errorCollectors.getOrCreate(view.dataTag, view.divData)
                val path = (third as StatePath).toString()
                val error = ParsingException(
                    ParsingExceptionReason.MISSING_VALUE,
                    "Value for key 'id' at path '$path' is missing"
                )
                collector.errors.add(error)
                collector.notifyChanged()
            }
            2 -> {
                val view = first as TextView
                val defaultColor = (third as Ref.IntRef).element
                val focusedColor = (second as Ref.ObjectRef<*>).element as Int?
                val states = arrayOf(intArrayOf(android.R.attr.state_focused), IntArray(0))
                val colors = intArrayOf(focusedColor ?: defaultColor, defaultColor)
                view.setTextColor(ColorStateList(states, colors))
            }
            // Builds a value from the source through the factory and passes it to the function,
            // discarding the result.
            3 -> (first as Function1<Any?, Any?>).invoke((second as ValueFactory).create(third as ValueSource))
            4 -> {
                val callback = first as BillingCallback
                g_2.a(
                    second as Map<*, *>,
                    third as Map<*, *>,
                    callback.type,
                    callback.utilsProvider.billingInfoManager
                )
            }
            else -> {
                // Maps the response's constructor descriptor to a Java class, then looks for that
                // class's generic form among jClass's direct supertypes.
                val supertype = (first as Response).getConstructor().getDescriptor()
                if (supertype !is ClassDescriptor) {
                    throw ReflectionInternalError("Supertype not a class: $supertype")
                }
                val superClass = ErrorMapper.toJavaClass(supertype)
                    ?: throw ReflectionInternalError("Unsupported superclass of $second: $supertype")
                val jClass = (third as ReflectedClass).jClass
                return if (jClass.superclass == superClass) {
                    jClass.genericSuperclass
                } else {
                    // getInterfaces and getGenericInterfaces share declaration order. For
                    // interfaces [A, B] and superClass B, index 1 selects B's generic form.
                    val index = jClass.interfaces.indexOf(superClass)
                    if (index < 0) {
                        throw ReflectionInternalError("No superclass of $second in Java reflection for $supertype")
                    }
                    jClass.genericInterfaces[index]
                }
            }
        }
        return Unit
    }
}
