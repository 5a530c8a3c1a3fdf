package com.jalmero.flags_country.ui.dialogs.purchases

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.l1_2
import com.jalmero.flags_country.ui.dialogs.BaseTitledBottomSheetDialog
import dagger.hilt.android.internal.managers.k_2
import dagger.hilt.android.internal.managers.l_2
import gg.b_2
import kotlin.jvm.internal.m_2
import o3.g_2

// Layout and title string resources of the purchases dialog
abstract class Hilt_PurchasesDialog<B : ViewDataBinding> :
    BaseTitledBottomSheetDialog<B>(2131558493, 2132017792), b_2 {
    private var fragmentContextWrapper: l_2? = null
    private var injected = false
    @Volatile
    private var generatedComponentManager: k_2? = null
    private val componentLock = Any()
    private var injectionDone = false


    override fun a(): Any {
        // The volatile read skips the lock once the field is set. The second check inside the lock
        // stops two threads from each building a k_2.
        if (generatedComponentManager == null) {
            synchronized(componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = k_2(this)
                }
            }
        }
        return generatedComponentManager!!.a()
    }

    override fun getContext(): Context? {
        // Before attach there is no base context and nothing injected, so null is returned instead
        // of a wrapper around a null context.
        if (super.getContext() == null && !injected) {
            return null
        }
        initializeComponentContext()
        return fragmentContextWrapper
    }

    private fun initializeComponentContext() {
        // The wrapper is built only once, and later calls reuse the first one.
        if (fragmentContextWrapper == null) {
            fragmentContextWrapper = l_2(super.getContext(), this)
            injected = g_2.v(super.getContext())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        // The flag keeps injection to a single run even when both onAttach overloads fire for the
        // same attach.
        if (!injectionDone) {
            injectionDone = true
            (a() as PurchasesDialog_GeneratedInjector).injectPurchasesDialog(this as PurchasesDialog)
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(l_2(inflater, this))
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = fragmentContextWrapper
        // The wrapper is tied to the first activity, so a second attach to a different activity
        // fails here.
        check(wrapper == null || k_2.c(wrapper) === activity) {
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        }
        initializeComponentContext()
        if (!injectionDone) {
            injectionDone = true
            (a() as PurchasesDialog_GeneratedInjector).injectPurchasesDialog(this as PurchasesDialog)
        }
    }

    override fun getDefaultViewModelProviderFactory(): l1_2 {
        return m_2.B(this, super.getDefaultViewModelProviderFactory())
    }
}
