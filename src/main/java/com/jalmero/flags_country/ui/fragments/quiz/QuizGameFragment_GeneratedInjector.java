/*
 * Receives the QuizGameFragment instance and fills its fields directly, returning no value.
 */
package com.jalmero.flags_country.ui.fragments.quiz;

/** Injects QuizGameFragment's fields; the fragment component implements it. */
public interface QuizGameFragment_GeneratedInjector {
    void injectQuizGameFragment(QuizGameFragment quizGameFragment);
}
