/*
 * Shows one category's countries, either as flags with capitals or as emblems, depending on the
 * navigation arguments. setupViews sets up the list and adds a vertical divider. It also labels
 * the header columns to match the adapter's row layout. initObservers then resolves the category's
 * country ids through the view model's content manager and submits the resulting models to the
 * adapter.
 */
package com.jalmero.flags_country.ui.fragments.common_knowledge

import androidx.appcompat.widget.ViewModelComponentBuilder
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.navigation.NavArgsLazy
import androidx.recyclerview.widget.DividerItemDecoration
import app.binding.GuidedListBinding
import com.jalmero.flags_country.R
import com.jalmero.flags_country.base.ui.BaseFragment
import com.jalmero.flags_country.data.models.CountryModel
import com.jalmero.flags_country.ui.activities.MainActivity

class CommonKnowledgeFragment :
    BaseFragment<MainActivity, GuidedListBinding>(R.layout.fragment_common_knowledge) {

    /**
     * Parsed from the fragment's arguments on first access, so requireArguments() must already
     * succeed when this is read.
     */
    val navArgs: CommonKnowledgeFragmentArgs by NavArgsLazy(CommonKnowledgeFragmentArgs::class) { requireArguments() }

    /**
     * Created on first use so that navArgs is read only once arguments are attached; the type
     * stays fixed for the adapter's lifetime.
     */
    private val adapter: CommonKnowledgeAdapter by lazy {
        CommonKnowledgeAdapter(
            navArgs.type
        )
    }

    override fun setupViews() {
        with(binding) {
            ViewModelComponentBuilder.setupList(recyclerView, viewModel, adapter, 8)
            recyclerView.addItemDecoration(
                DividerItemDecoration(
                    viewModel,
                    DividerItemDecoration.VERTICAL
                )
            )

            // Header labels and guidelines follow the same type that picks the row layout in
            // CommonKnowledgeAdapter.
            when (navArgs.type) {
                CommonKnowledgeType.FlagsAndCapitals -> {
                    titleText.setText(R.string.flags_and_capital_list)
                    subtitleText.setText(R.string.country)
                    counterText.setText(R.string.capital)
                    counterText.isVisible = true
                }
                CommonKnowledgeType.Emblems -> {
                    titleText.setText(R.string.coat_of_arms_and_capital)
                    subtitleText.setText(R.string.country)
                    counterText.isInvisible = true
                    startGuideline.apply {
                        val topParams = layoutParams as ConstraintLayout.LayoutParams
                        topParams.guidePercent = 0.5F
                        layoutParams = topParams
                    }
                    endGuideline.apply {
                        val topParams = layoutParams as ConstraintLayout.LayoutParams
                        // The header's end guideline sits at 0.96, while emblem rows use 1.0.
                        topParams.guidePercent = 0.96F
                        layoutParams = topParams
                    }
                }
            }
        }
    }

    override fun initObservers() {
        val appContentManager = viewModel.appContentManager
        val categoryId = navArgs.categoryId
        val countries = ArrayList<CountryModel>()
        // A category with no entry in the data map yields an empty list, and ids keep their order.
        // An id missing from the label map makes the cast throw, because null cannot become
        // CountryModel.
        for (countryId in appContentManager.getDataMap()[categoryId] as List<*>? ?: emptyList<Any?>()) {
            countries.add(appContentManager.getLabelMap()[countryId] as CountryModel)
        }

        adapter.submitList(countries)
    }
}
