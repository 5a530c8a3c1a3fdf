/*
 * Adds dependency injection to CategoryFragment through Hilt's fragment component. A
 * FragmentComponentManager is created lazily under a lock, and the host context is wrapped once so
 * that getContext and the layout inflater both hand out the Hilt wrapper. Both onAttach overloads
 * run in the same order: call super, make sure the wrapper exists, then inject. The injected flag
 * limits injection to a single run. The ViewModel factory is also routed through Hilt's default
 * fragment factory.
 */
package com.jalmero.flags_country.ui.fragments.category

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.jalmero.flags_country.base.ui.BaseFragment
import dagger.hilt.internal.GeneratedComponentManager
import base.BaseActivity
import dagger.hilt.android.internal.managers.FragmentComponentManager
import android.content.ContextWrapper
import com.jalmero.flags_country.R
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.Preconditions

abstract class Hilt_CategoryFragment<A : BaseActivity<*>, B : ViewDataBinding> :
    BaseFragment<A, B>, GeneratedComponentManager<Any> {
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager created on
     * another thread.
     */
    @Volatile
    @JvmField
    var componentManager: FragmentComponentManager? = null
    @JvmField
    val componentLock = Any()
    @JvmField
    var contextFixApplied = false
    @JvmField
    var injected = false

    constructor() : super(R.layout.fragment_category)

    /**
     * Double-checked locking creates one manager at most. The second check inside the lock covers
     * a thread that waited while another thread created it.
     */
    final override fun generatedComponent(): Any? {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * Holds the context wrapper, not a component manager. ensureComponentManager creates it at
     * most once.
     */
    @JvmField
    var fragmentComponentManager: ContextWrapper? = null
    /**
     * Before attach this returns null unless contextFixApplied is set. Otherwise callers get the
     * wrapper rather than the raw host context.
     */
    final override fun getContext(): Context? {
        if (super.getContext() == null && !contextFixApplied) {
            return null
        }
        ensureComponentManager()
        return fragmentComponentManager
    }

    /**
     * The null check means both the wrapper and the contextFixApplied flag are computed once, from
     * whatever context the fragment holds at that moment.
     */
    fun ensureComponentManager() {
        if (fragmentComponentManager == null) {
            fragmentComponentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * The cast to CategoryFragment assumes that this class is only extended by CategoryFragment.
     */
    final override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentManager()
        if (!injected) {
            injected = true
            (generatedComponent() as CategoryFragment_GeneratedInjector).injectCategoryFragment(this as CategoryFragment)
        }
    }

    /**
     * Cloning the inflater with the wrapper lets views inflated by this fragment resolve the Hilt
     * context.
     */
    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this))
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val fragmentContext = fragmentComponentManager
        // If a wrapper already exists, its activity must be the one now attaching. A fragment
        // re-attached to a different activity fails here instead of keeping a wrapper around the
        // old one.
        Preconditions.checkState(
            fragmentContext == null || FragmentComponentManager.findActivity(fragmentContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureComponentManager()
        if (!injected) {
            injected = true
            (generatedComponent() as CategoryFragment_GeneratedInjector).injectCategoryFragment(this as CategoryFragment)
        }
    }

    /**
     * Wraps the default factory so that Hilt view models can be built, with the default as
     * fallback.
     */
    final override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        return DefaultViewModelFactories.getFragmentFactory(
            this,
            super.getDefaultViewModelProviderFactory()
        )
    }
}
