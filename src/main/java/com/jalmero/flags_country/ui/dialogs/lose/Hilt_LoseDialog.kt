/*
 * Adds Hilt dependency injection to LoseDialog, building the bottom sheet base with the lose
 * layout and title. A FragmentComponentManager is created lazily and supplies the component, which
 * injects the LoseDialog fields once when the fragment attaches. getContext and inflated layouts
 * use a Hilt context wrapper, and view models get Hilt's factory. The casts to LoseDialog mean
 * that class must be the only subclass.
 */
package com.jalmero.flags_country.ui.dialogs.lose

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.jalmero.flags_country.R
import com.jalmero.flags_country.ui.dialogs.BaseTitledBottomSheetDialog
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.Preconditions

abstract class Hilt_LoseDialog<B : ViewDataBinding> :
    BaseTitledBottomSheetDialog<B>(R.layout.dialog_lose, R.string.str_lose_title), GeneratedComponentManager<Any> {
    private var injected = false
    private var componentContext: ContextWrapper? = null
    private var contextInjected = false
    /**
     * Volatile together with the lock in generatedComponent gives double-checked creation: at most
     * one manager is built, and every thread sees it fully built.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentManagerLock: Any = Object()

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) { if (componentManager == null) { componentManager = FragmentComponentManager(this) } }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * Returns null before attach. After attach it returns the wrapper, and it keeps returning the
     * wrapper after detach only when contextInjected is true.
     */
    override fun getContext(): Context? { if (super.getContext() == null && !contextInjected) { return null }; injectContext(); return componentContext }

    private fun injectContext() {
        if (componentContext == null) {
            val baseContext: Context? = super.getContext()
            componentContext = FragmentComponentManager.createContextWrapper(baseContext, this)
            // True when the library's getContext fix is disabled. That lets getContext keep
            // returning the wrapper once the base context is gone.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectContext()
        // The flag limits injection to a single run, whichever onAttach overload comes first, so
        // attaching again never injects the fields again.
        if (!injected) {
            injected = true
            (generatedComponent() as LoseDialog_GeneratedInjector)
                .injectLoseDialog(this as LoseDialog)
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Cloning the inflater with the wrapper makes views inflated by this fragment see the
        // component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper: ContextWrapper? = componentContext
        // Throws IllegalStateException when an existing wrapper belongs to a different activity,
        // so one instance cannot be reused across activities.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        injectContext()
        if (!injected) {
            injected = true
            (generatedComponent() as LoseDialog_GeneratedInjector)
                .injectLoseDialog(this as LoseDialog)
        }
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())
    }
}
