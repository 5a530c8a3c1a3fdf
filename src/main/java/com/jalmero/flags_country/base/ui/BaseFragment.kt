/*
 * Generic base for data-bound fragments. onCreateView inflates layoutId into binding and runs
 * setupViews before returning the root, and onViewCreated then calls initObservers, so observers
 * see views that are already set up. viewModel and navController are resolved lazily on first
 * access.
 */
package com.jalmero.flags_country.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import base.BaseActivity
import androidx.navigation.NavController
import jc.BaseFragmentLazy

abstract class BaseFragment<A : BaseActivity<*>, B : ViewDataBinding>(
    @LayoutRes val layoutId: Int
) : Fragment() {

    /**
     * Valid only from onCreateView onward, and replaced with a fresh binding each time the view is
     * recreated.
     */
    lateinit var binding: B

    @Suppress("UNCHECKED_CAST")
    val viewModel : A by lazy(BaseFragmentLazy(this, 0) as () -> A)
    @Suppress("UNCHECKED_CAST")
    val navController: NavController by lazy(BaseFragmentLazy(this, 1) as () -> NavController)

    abstract fun setupViews()

    open fun onDestroyCleanup() {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        setupViews()
        return binding.root
    }

    abstract fun initObservers()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
    }
}
