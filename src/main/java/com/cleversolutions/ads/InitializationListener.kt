/*
 * As a fun interface it can be given as a Kotlin lambda to withCompletionListener.
 */
package com.cleversolutions.ads

/**
 * Called on the main thread once a manager has finished its initialization.
 */
fun interface InitializationListener {
    fun onInitialized(config: InitialConfiguration)
}
