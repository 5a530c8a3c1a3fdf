/*
 * One quiz question as Gson maps it: the asked country's id and the answer ids, under snake_case
 * JSON keys.
 */
package com.jalmero.flags_country.ui.fragments.quiz

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QuizGameQuestionModel(
	@SerializedName("country_id") val countryId: String,
	@SerializedName("answers_ids") val answersIds: List<String>
)
