/*
 * Abstract base for the main activity, which binds activity_main through BaseActivity and wires
 * dependency injection. generatedComponent creates a single ActivityComponentManager when first
 * called. The ViewModel factory is built from the activity's retained and singleton components.
 */
package com.jalmero.flags_country.ui.activities

import androidx.appcompat.app.HiltActivityInjectListener
import androidx.appcompat.widget.ViewModelComponentBuilder
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import com.jalmero.flags_country.R
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.internal.managers.ActivityComponentManager
import di.ActivityComponentImpl
import di.RetainedComponentImpl
import di.SingletonComponentImpl
import dagger.hilt.EntryPoints
import viewmodel.InjectingViewModelFactory
import viewmodel.ViewModelEntryPoint

abstract class Hilt_MainActivity<A : ViewDataBinding> : BaseActivity<A>(R.layout.activity_main), GeneratedComponentManager<Any> {
    /**
     * Volatile so that threads reading on the unlocked fast path see a manager written under the
     * lock.
     */
    @Volatile
    @JvmField
    var componentManager: ActivityComponentManager? = null

    @JvmField
    val componentManagerLock = Any()

    @JvmField
    var injected = false

    /**
     * The listener is registered during construction, so it is in place before the context becomes
     * available.
     */
    init {
        this.addOnContextAvailableListener(
            HiltActivityInjectListener(this, 1)
        )
    }

    final override fun generatedComponent(): Any {
        // This is double-checked locking: the inner null check stops two threads that both passed
        // the outer check from creating two managers.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    final override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        val defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory()
        // The entry point is cast straight to ActivityComponentImpl, so any other implementation
        // throws ClassCastException here.
        val component: ActivityComponentImpl = (EntryPoints.get(this,
            ViewModelEntryPoint::class.java) as ViewModelEntryPoint
                ) as ActivityComponentImpl
        val set: com.google.common.collect.ImmutableSet<String> =
            com.google.common.collect.ImmutableSet.of()
        val staticBuilderRef: Any = ViewModelComponentBuilder.viewModelKeys
        val retainedComponent: RetainedComponentImpl = component.retainedComponent
        val singletonComponent: SingletonComponentImpl = component.singletonComponent
        val viewModelBuilder = ViewModelComponentBuilder(singletonComponent, retainedComponent)
        // Combines the superclass default factory with a builder over the singleton and retained
        // components; the key set it passes is always empty.
        return InjectingViewModelFactory(set, defaultViewModelProviderFactory, viewModelBuilder)
    }
}
