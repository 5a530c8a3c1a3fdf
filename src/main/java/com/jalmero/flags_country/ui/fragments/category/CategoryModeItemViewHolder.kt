/*
 * Wraps an ItemPosterBinding in BaseViewHolder without adding any behavior.
 */
package com.jalmero.flags_country.ui.fragments.category

import base.BaseViewHolder
import app.binding.ItemPosterBinding

class CategoryModeItemViewHolder(binding: ItemPosterBinding) :
    BaseViewHolder<ItemPosterBinding>(binding)
