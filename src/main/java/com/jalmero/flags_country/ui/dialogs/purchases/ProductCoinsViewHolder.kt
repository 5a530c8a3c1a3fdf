package com.jalmero.flags_country.ui.dialogs.purchases

import app.binding.TwoTextBaseBinding
import base.BaseViewHolder

/**
 * Row holder for one coin product, adding nothing to BaseViewHolder; ProductsAdapter fills its two
 * texts.
 */
class ProductCoinsViewHolder(binding: TwoTextBaseBinding) : BaseViewHolder<TwoTextBaseBinding>(binding)
