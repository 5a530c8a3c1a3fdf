/*
 * Gson-mapped snapshot of a quiz in progress; health, timer and currentQuestion are var so they
 * can change in place, while the other fields stay fixed.
 */
package com.jalmero.flags_country.ui.fragments.quiz

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QuizGameStateModel(
	@SerializedName("is_time_limited") val isTimeLimited: Boolean,
	@SerializedName("health") var health: Int,
	@SerializedName("timer") var timer: Long,
	@SerializedName("current_question") var currentQuestion: Int,
	@SerializedName("current_questions") val questions: List<QuizGameQuestionModel>
)
