/*
 * Gives Hilt the app's singleton component through an ApplicationComponentManager.
 * generatedComponent is the route by which activities and fragments reach that component.
 */
package app

import android.app.Application
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.managers.ComponentSupplier
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManager
import di.SingletonComponentImpl

/**
 * The application base that holds the app's singleton component: activities and fragments reach
 * their components through it.
 */
abstract class BaseApplication : Application(), GeneratedComponentManager<Any> {

    /**
     * The supplier passes this application as the component's context module; the manager calls it
     * to create the component.
     */
    private val componentManager = ApplicationComponentManager(
        ComponentSupplier { SingletonComponentImpl(ApplicationContextModule(this)) }
    )

    fun componentManager(): ApplicationComponentManager = componentManager

    /**
     * Declared final so subclasses cannot hand out a different component.
     */
    final override fun generatedComponent(): Any = componentManager.generatedComponent()
}
