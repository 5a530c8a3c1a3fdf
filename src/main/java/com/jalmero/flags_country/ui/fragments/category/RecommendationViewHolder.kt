/*
 * Holds the binding for one recommendation card, which ModesAdapter creates for list entries that
 * are not ModeItem.
 */
package com.jalmero.flags_country.ui.fragments.category

import app.binding.RatingPosterBaseBinding
import base.BaseViewHolder

class RecommendationViewHolder(
    binding: RatingPosterBaseBinding
) :
    BaseViewHolder<RatingPosterBaseBinding>(binding) {

    companion object {
        const val TYPE = 0
    }
}
