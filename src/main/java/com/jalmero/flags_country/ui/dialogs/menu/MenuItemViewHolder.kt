/*
 * Wraps one inflated menu row's binding and keeps the QuizStateStore that MenuAdapter passes in.
 */
package com.jalmero.flags_country.ui.dialogs.menu

import base.BaseViewHolder
import app.binding.SwitchBaseBinding
import app.data.QuizStateStore

internal class MenuItemViewHolder(
    val appPreferenceManager: QuizStateStore,
    binding: SwitchBaseBinding
) : BaseViewHolder<SwitchBaseBinding>(
    binding
)
