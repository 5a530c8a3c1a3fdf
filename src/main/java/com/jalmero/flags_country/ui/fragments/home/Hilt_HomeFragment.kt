/*
 * Base for HomeFragment that builds its dependency component and injects the fragment once it is
 * attached. On attach, the host context is wrapped. generatedComponent then lazily creates a
 * FragmentComponentManager, and its result is cast to the injector that fills HomeFragment's
 * fields. The injected flag limits this to once per instance. getContext and onGetLayoutInflater
 * hand out component-aware wrappers. Both onAttach overloads do the same work, and the Activity
 * overload also rejects an activity other than the one the wrapper was built on.
 */
package com.jalmero.flags_country.ui.fragments.home

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import com.jalmero.flags_country.base.ui.BaseFragment

import dagger.hilt.android.internal.managers.FragmentComponentManager

import dagger.hilt.internal.GeneratedComponentManager

import base.BaseActivity
import com.jalmero.flags_country.R

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

import dagger.hilt.android.flags.FragmentGetContextFix

abstract class Hilt_HomeFragment<A, B> : BaseFragment<A, B>(R.layout.fragment_home),
    GeneratedComponentManager<Any> where A : BaseActivity<*>, B : ViewDataBinding {
    private var fragmentContextWrapper: ContextWrapper? = null
    /**
     * Read from the host context when the wrapper is built; when true, getContext keeps returning
     * the wrapper even after the fragment's own context becomes null.
     */
    private var disableGetContextFix = false
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentManagerLock = Any()
    private var injected = false
    final override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }

        // The !! holds because the block above always leaves a manager set.
        return componentManager!!.generatedComponent()
    }


    final override fun getContext(): Context? {
        // With no host context and the flag false, this returns null instead of a stale wrapper,
        // e.g. after detach.
        if (super.getContext() == null && !disableGetContextFix) return null
        initializeComponentContext()
        return fragmentContextWrapper
    }

    private fun initializeComponentContext() {
        if (fragmentContextWrapper == null) {
            fragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            // Set only together with the first wrapper, so later host contexts do not change it.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }

    }


    final override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        // Both onAttach overloads may run for one attach; the flag keeps injection to a single
        // call.
        if (!injected) {
            injected = true
            (generatedComponent() as HomeFragment_GeneratedInjector).injectHomeFragment(this as HomeFragment)
        }
    }


    /**
     * Cloning the inflater in a wrapped context lets inflated views reach the fragment's
     * component.
     */
    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(inflater, this)
        )
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper: ContextWrapper? = this.fragmentContextWrapper
        // check throws IllegalStateException if a wrapper exists but belongs to another activity,
        // e.g. when a fragment instance is reattached to a new activity.
        check(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity) {
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        }
        initializeComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as HomeFragment_GeneratedInjector).injectHomeFragment(this as HomeFragment)
        }
    }

    /**
     * ViewModels come from Hilt's fragment factory, which is given the fragment's usual factory as
     * its delegate.
     */
    final override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory = DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory()
    )
}
