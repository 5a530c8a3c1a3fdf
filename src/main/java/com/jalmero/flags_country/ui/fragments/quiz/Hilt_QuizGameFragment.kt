/*
 * Base for QuizGameFragment that sets up its Hilt component and injects the fragment on attach.
 * Attaching wraps the host context once. generatedComponent creates the FragmentComponentManager
 * on first call, and its component is cast to the injector for QuizGameFragment. The injected flag
 * keeps that to one injection per instance. getContext and onGetLayoutInflater expose wrapped
 * contexts so lookups and inflated views go through the component. The Activity overload of
 * onAttach also refuses an activity different from the one behind an existing wrapper.
 */
package com.jalmero.flags_country.ui.fragments.quiz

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

abstract class Hilt_QuizGameFragment<A, B> : BaseFragment<A, B>(R.layout.fragment_quiz_game),
    GeneratedComponentManager<Any> where A : BaseActivity<*>, B : ViewDataBinding {
    private var fragmentContextWrapper: ContextWrapper? = null
    /**
     * When true, taken from the host context at wrapper creation, getContext returns the wrapper
     * even once the fragment's own context is null.
     */
    private var disableGetContextFix = false
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentManagerLock = Any()
    /**
     * Guards against injecting twice when both onAttach overloads run for the same attach.
     */
    private var injected = false
    /**
     * The null check happens outside and inside the lock, so the manager is created exactly once
     * under contention while later calls avoid locking.
     */
    final override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }

        return componentManager!!.generatedComponent()
    }


    final override fun getContext(): Context? {
        // Example: after detach super.getContext() is null, so with the flag false the caller gets
        // null, not the old wrapper.
        if (super.getContext() == null && !disableGetContextFix) return null
        initializeComponentContext()
        return fragmentContextWrapper
    }

    private fun initializeComponentContext() {
        if (fragmentContextWrapper == null) {
            fragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            // Evaluated only when the wrapper is first created; later calls leave both fields
            // alone.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }

    }


    final override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as QuizGameFragment_GeneratedInjector).injectQuizGameFragment(this as QuizGameFragment)
        }
    }


    final override
    /**
     * The inflater is cloned into a component-aware wrapper so views inflated by this fragment can
     * resolve dependencies.
     */
    fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(inflater, this)
        )
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper: ContextWrapper? = this.fragmentContextWrapper
        // Fails with IllegalStateException when the existing wrapper's activity differs from the
        // new one, as happens if the instance is retained across activities.
        check(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity) {
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        }
        initializeComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as QuizGameFragment_GeneratedInjector).injectQuizGameFragment(this as QuizGameFragment)
        }
    }

    /**
     * Hilt's fragment factory is given the default factory as delegate.
     */
    final override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory = DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory()
    )
}
