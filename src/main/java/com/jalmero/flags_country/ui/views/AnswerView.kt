/*
 * A card that holds one country as an answer choice and toggles a correct-answer highlight. The
 * card layout is inflated into this view when it is built. model must be set before the card is
 * tapped, because the click listener reads the lateinit property and would throw if it is unset.
 */
package com.jalmero.flags_country.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.CardImageBinding
import com.jalmero.flags_country.R
import com.jalmero.flags_country.data.models.CountryModel

class AnswerView : ConstraintLayout {

	constructor(context: Context) : super(context)
	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

	val binding: CardImageBinding = CardImageBinding.inflate(
		LayoutInflater.from(context),
		this,
		true
	)

	lateinit var model: CountryModel

	fun showHighlight() {
		binding.cardView.setCardBackgroundColor(
			resources.getColor(R.color.correct, null)
		)
		binding.iconView.setImageResource(R.drawable.ic_check_circle)
		binding.iconView.visibility = View.VISIBLE
	}

	/**
	 * Restores the border color and hides the check icon, undoing showHighlight.
	 */
	fun hideHighlight() {
		binding.cardView.setCardBackgroundColor(
			resources.getColor(R.color.border, null)
		)
		// INVISIBLE rather than GONE keeps the icon's space in the layout, so the card does not
		// shift when the highlight changes.
		binding.iconView.visibility = View.INVISIBLE
	}

	/**
	 * Replaces any previous listener; the callback gets this view and the country it shows.
	 */
	fun setOnAnswerClick(callback: (AnswerView, CountryModel) -> Unit) {
		binding.cardView.setOnClickListener {
			callback(this, model)
		}
	}

	companion object {
		const val unset = 0
	}
}
