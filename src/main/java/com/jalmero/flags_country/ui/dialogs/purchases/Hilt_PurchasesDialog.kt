/*
 * Adds Hilt field injection to the purchases bottom sheet. It wraps the fragment's context and
 * layout inflater with FragmentComponentManager and builds the component lazily. Both onAttach
 * overloads create the context wrapper and then inject once, guarded by injectionDone. The
 * injection casts this to PurchasesDialog, so only that subclass can extend it. getContext hands
 * out the wrapper rather than the host context, and the view-model factory is routed through
 * Hilt's default fragment factory.
 */
package com.jalmero.flags_country.ui.dialogs.purchases

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import dagger.hilt.android.internal.managers.FragmentComponentManager
import androidx.lifecycle.ViewModelProvider
import com.jalmero.flags_country.ui.dialogs.BaseTitledBottomSheetDialog
import android.content.ContextWrapper
import com.jalmero.flags_country.R
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.flags.FragmentGetContextFix

// Layout and title string resources of the purchases dialog
abstract class Hilt_PurchasesDialog<B : ViewDataBinding> :
    BaseTitledBottomSheetDialog<B>(R.layout.dialog_purchases, R.string.str_shop_title), GeneratedComponentManager<Any> {
    private var fragmentContextWrapper: ContextWrapper? = null
    private var injected = false
    @Volatile
    private var generatedComponentManager: FragmentComponentManager? = null
    private val componentLock = Any()
    private var injectionDone = false


    override fun generatedComponent(): Any {
        // Double-checked creation: the volatile read skips the lock once the manager exists, and
        // the second check under componentLock stops two threads from each building one.
        if (generatedComponentManager == null) {
            synchronized(componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = FragmentComponentManager(this)
                }
            }
        }
        return generatedComponentManager!!.generatedComponent()
    }

    override fun getContext(): Context? {
        // Before attachment, or after detachment while the get-context fix is enabled, there is no
        // host context, so null is returned.
        if (super.getContext() == null && !injected) {
            return null
        }
        initializeComponentContext()
        return fragmentContextWrapper
    }

    private fun initializeComponentContext() {
        if (fragmentContextWrapper == null) {
            fragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            // Records whether the get-context fix is disabled. When it is, getContext keeps
            // returning the wrapper even after the host context is gone.
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injectionDone) {
            injectionDone = true
            (generatedComponent() as PurchasesDialog_GeneratedInjector).injectPurchasesDialog(this as PurchasesDialog)
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated by this fragment get a context wrapped with the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = fragmentContextWrapper
        // A retained fragment re-attached to a different activity would keep a wrapper bound to
        // the old one, so that case throws IllegalStateException here.
        check(wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity) {
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        }
        initializeComponentContext()
        if (!injectionDone) {
            injectionDone = true
            (generatedComponent() as PurchasesDialog_GeneratedInjector).injectPurchasesDialog(this as PurchasesDialog)
        }
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())
    }
}
