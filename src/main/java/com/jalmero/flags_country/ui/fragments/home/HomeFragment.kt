/*
 * Home screen listing the quiz categories. setupViews hands the recycler, view model and lazily
 * built adapter to setupList. initObservers watches the category list held by the injected
 * QuizStateStore and passes each emission to SwitchFunction. Tapping an unlocked category opens
 * the category screen with its id, and tapping a locked one only shows a short toast.
 */
package com.jalmero.flags_country.ui.fragments.home

import android.widget.Toast

import androidx.appcompat.widget.ViewModelComponentBuilder
import androidx.core.os.bundleOf

import app.binding.RecyclerBinding
import app.data.AssetDataStore
import app.data.QuizStateStore

import com.jalmero.flags_country.R
import com.jalmero.flags_country.ui.activities.MainActivity

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import app.datastore.SwitchFunction
import prefs.CategoryViewModel

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<MainActivity, RecyclerBinding>() {

    companion object {
        const val initialIndex = 0
    }

    @Inject
    lateinit var appPreferenceManager: QuizStateStore

    @Inject
    lateinit var assetDataLoader: AssetDataStore

    override fun setupViews() {
        ViewModelComponentBuilder.setupList(binding.recyclerView, viewModel, categoriesAdapter, 12)
    }

    /**
     * Lazy, so it is built on first use in setupViews, and the same instance serves every later
     * access.
     */
    val categoriesAdapter by lazy {
        CategoriesAdapter { category ->
            if (category.isUnlocked)
                // The category id travels in the arguments bundle under the key category_id.
                navController.navigate(
                    R.id.categoryFragment,
                    bundleOf("category_id" to category.id)
                )
            else
                Toast.makeText(requireContext(), R.string.this_category_locked, Toast.LENGTH_SHORT).show()
        }
    }

    override fun initObservers() {
        (appPreferenceManager.lazyFirst.value as CategoryViewModel).observe(this) { categoryItems ->
            SwitchFunction(this, 12).invoke(categoryItems)
        }
    }
}
