/*
 * Adds Hilt dependency injection to MenuDialog on top of a bottom sheet built with the menu layout
 * and title. generatedComponent creates one FragmentComponentManager on demand. Both onAttach
 * overloads prepare a context wrapper and inject the MenuDialog fields once. The inflater and
 * getContext hand out that wrapper, and view models get Hilt's factory. The casts require the
 * subclass to be MenuDialog.
 */
package com.jalmero.flags_country.ui.dialogs.menu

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

abstract class Hilt_MenuDialog<B : ViewDataBinding> :
    BaseTitledBottomSheetDialog<B>(R.layout.dialog_menu, R.string.str_menu_title), GeneratedComponentManager<Any> {
    private var injected = false
    private var componentContext: ContextWrapper? = null
    private var contextInjected = false
    /**
     * Read without the lock first; volatile makes a manager built under componentManagerLock fully
     * visible to other threads.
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
     * Null before attach. After detach it still returns the wrapper only when contextInjected was
     * set to true.
     */
    override fun getContext(): Context? { if (super.getContext() == null && !contextInjected) { return null }; injectContext(); return componentContext }

    private fun injectContext() {
        if (componentContext == null) {
            val baseContext: Context? = super.getContext()
            componentContext = FragmentComponentManager.createContextWrapper(baseContext, this)
            // contextInjected turns true only when the library's getContext fix is disabled.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectContext()
        // The injected flag makes the field injection run once across both attach callbacks.
        if (!injected) { injected = true; (generatedComponent() as MenuDialog_GeneratedInjector).injectMenuDialog(this as MenuDialog) }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Inflated menu views receive the wrapped context instead of the plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper: ContextWrapper? = componentContext
        // A wrapper created for one activity must not be attached to another; checkState throws
        // IllegalStateException if it is.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        injectContext()
        if (!injected) {
            injected = true
            (generatedComponent() as MenuDialog_GeneratedInjector).injectMenuDialog(this as MenuDialog)
        }
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())
    }
}
