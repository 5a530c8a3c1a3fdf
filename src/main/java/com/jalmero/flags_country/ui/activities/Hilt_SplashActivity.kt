/*
 * Abstract base for the splash activity, bound to activity_splash. It creates its component
 * manager lazily and only once, registers an inject listener at construction, and supplies a
 * ViewModel factory made from injected components.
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

abstract class Hilt_SplashActivity<A : ViewDataBinding> : BaseActivity<A>(R.layout.activity_splash), GeneratedComponentManager<Any> {
    /**
     * Written once under componentManagerLock; volatile lets later unlocked reads see the finished
     * object.
     */
    @Volatile
    @JvmField
    var componentManager: ActivityComponentManager? = null

    @JvmField
    val componentManagerLock = Any()

    @JvmField
    var injected = false

    /**
     * Added in the constructor so that the listener runs when the activity's context first becomes
     * available.
     */
    init {
        this.addOnContextAvailableListener(
            HiltActivityInjectListener(this, 2)
        )
    }

    final override fun generatedComponent(): Any {
        // The first check skips locking once the manager exists, and the second check inside the
        // lock keeps creation to a single instance.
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
        // Both casts are unchecked: if EntryPoints returns another type, this throws
        // ClassCastException.
        val component : ActivityComponentImpl =
            (EntryPoints.get(this, ViewModelEntryPoint::class.java) as ViewModelEntryPoint) as ActivityComponentImpl
        val set: com.google.common.collect.ImmutableSet<String> =
            com.google.common.collect.ImmutableSet.of()
        val staticBuilderRef: Any = ViewModelComponentBuilder.viewModelKeys
        val retainedComponent: RetainedComponentImpl = component.retainedComponent
        val singletonComponent: SingletonComponentImpl = component.singletonComponent
        val viewModelBuilder = ViewModelComponentBuilder(singletonComponent, retainedComponent)
        // The returned factory holds the superclass default, an empty key set and a builder over
        // the singleton and retained components.
        return InjectingViewModelFactory(set, defaultViewModelProviderFactory, viewModelBuilder)
    }
}
