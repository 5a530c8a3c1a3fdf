/*
 * A row of heart icons for the remaining lives. setLifes walks the inflated container's children,
 * fills hearts up to the given count and leaves the rest empty; every child must be an
 * AppCompatImageView, or the cast throws.
 */
package com.jalmero.flags_country.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.forEachIndexed
import app.binding.LinearBaseBinding
import com.jalmero.flags_country.R

class LifesView : LinearLayoutCompat {
	constructor(context: Context) : super(context)
	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
		context,
		attrs,
		defStyleAttr
	)

	private val binding: LinearBaseBinding = LinearBaseBinding.inflate(
		LayoutInflater.from(context),
		this,
		true
	)

	fun setLifes(lifes: Int) {
		binding.container.forEachIndexed { index, view ->
			(view as AppCompatImageView).apply {
				val lifesN = (index + 1)
				setImageResource(
					when (lifesN <= lifes.coerceIn(0..3)) {
						true -> R.drawable.ic_fill_heart
						else -> R.drawable.ic_empty_heart
					}
				)
			}
		}
	}
}
