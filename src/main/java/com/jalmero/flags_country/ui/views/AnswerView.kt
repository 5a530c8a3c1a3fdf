package com.jalmero.flags_country.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.CardImageBinding
import bidding.BiConsumer2
import com.jalmero.flags_country.R
import com.jalmero.flags_country.data.models.CountryModel

class AnswerView : ConstraintLayout {

	constructor(context: Context) : super(context)
	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

	/**
	 * Inflated with attachToRoot true, so the card layout becomes a child of this view.
	 */
	private val binding: CardImageBinding = CardImageBinding.inflate(
		LayoutInflater.from(context),
		this,
		true
	)

	/**
	 * Must be assigned before a click; reading it uninitialized throws.
	 */
	lateinit var model: CountryModel

	fun showHighlight() {
		binding.cardView.setCardBackgroundColor(
			resources.getColor(R.color.correct, null)
		)
		binding.tip.setImageResource(R.drawable.ic_check_circle)
		binding.tip.visibility = View.VISIBLE
	}

	fun hideHighlight() {
		binding.cardView.setCardBackgroundColor(
			resources.getColor(R.color.border, null)
		)
		binding.tip.visibility = View.INVISIBLE
	}

	/**
	 * Replaces any previous listener; the flag passed is the negation of model.exists.
	 */
	fun setOnAnswerClick(callback: BiConsumer2<AnswerView, Boolean>) {
		binding.cardView.setOnClickListener {
			callback(this, !model.exists)
		}
	}

	companion object {
		const val unset = 0
	}
}
