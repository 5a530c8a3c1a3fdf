/*
 * Connects the win bottom sheet to Hilt. A FragmentComponentManager is created lazily and serves
 * the component used for injection. The fragment's context and layout inflater are wrapped so that
 * lookups reach that component. Each onAttach overload first makes sure the context wrapper
 * exists, then injects WinDialog, and the injected flag keeps that to a single run across both
 * overloads.
 */
package com.jalmero.flags_country.ui.dialogs.win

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

abstract class Hilt_WinDialog<B : ViewDataBinding> :
    BaseTitledBottomSheetDialog<B>(R.layout.dialog_win, R.string.win_title), GeneratedComponentManager<Any> {
  private var componentManager: ContextWrapper? = null

  private var componentManagerReady = false

  private val componentLock: Any = Object()

  @Volatile
  private var generatedComponent: FragmentComponentManager? = null

  private var injected = false

  /**
   * Double-checked locking: the volatile field lets callers skip the lock once the manager exists,
   * and the second check inside the lock stops two threads from each building one.
   */
  final override fun generatedComponent(): Any {
    if (generatedComponent == null) {
      synchronized(componentLock) {
        if (generatedComponent == null) {
          generatedComponent = FragmentComponentManager(this)
        }
      }
    }
    return generatedComponent!!.generatedComponent()
  }

  final override fun getContext(): Context? {
    // While detached, this returns null unless componentManagerReady was set during an earlier
    // attach.
    if (super.getContext() == null && !componentManagerReady) {
      return null
    }
    ensureComponentManager()
    return componentManager
  }

  private fun ensureComponentManager() {
    if (componentManager == null) {
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this)
      // Decides whether the cached wrapper may still be returned after super.getContext() becomes
      // null.
      componentManagerReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
    }
  }

  final override fun onAttach(context: Context) {
    super.onAttach(context)
    ensureComponentManager()
    if (!injected) {
      injected = true
      (generatedComponent() as WinDialog_GeneratedInjector).injectWinDialog(this as WinDialog)
    }
  }

  final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
    val baseContext = super.onGetLayoutInflater(savedInstanceState)
    // Views inflated from this fragment receive the wrapped context instead of the plain one.
    return baseContext.cloneInContext(FragmentComponentManager.createContextWrapper(baseContext, this))
  }

  final override fun onAttach(activity: Activity) {
    super.onAttach(activity)
    val wrappedContext = componentManager
    // A second attach must come from the same activity; a fragment reattached to a different
    // activity fails this check with IllegalStateException.
    check(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) === activity) {
      "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    }
    ensureComponentManager()
    if (!injected) {
      injected = true
      (generatedComponent() as WinDialog_GeneratedInjector).injectWinDialog(this as WinDialog)
    }
  }

  final override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
      DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())
}
