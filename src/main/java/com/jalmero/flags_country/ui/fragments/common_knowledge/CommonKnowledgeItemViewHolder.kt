/*
 * Row holder that carries the CommonKnowledgeType so onBindViewHolder can pick the row layout.
 */
package com.jalmero.flags_country.ui.fragments.common_knowledge

import app.binding.ImageTextGuideBaseBinding
import base.BaseViewHolder

class CommonKnowledgeItemViewHolder(
    binding: ImageTextGuideBaseBinding,
    val type: CommonKnowledgeType
) : BaseViewHolder<ImageTextGuideBaseBinding>(binding)
