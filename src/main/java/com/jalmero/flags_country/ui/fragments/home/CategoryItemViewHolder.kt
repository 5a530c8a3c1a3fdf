/*
 * Wraps one category card binding; the click wiring used by the adapter comes from BaseViewHolder.
 */
package com.jalmero.flags_country.ui.fragments.home

import app.binding.ImageCardBaseBinding
import base.BaseViewHolder

class CategoryItemViewHolder(
    binding: ImageCardBaseBinding
) : BaseViewHolder<ImageCardBaseBinding>(binding)
