/*
 * Ends the balance animation when it finishes.
 */
package com.jalmero.flags_country.ui.activities

import android.animation.Animator

class BalanceAnimatorEndListener(private val activity: MainActivity): Animator.AnimatorListener{

    override fun onAnimationStart(animator: Animator) {

    }

    /**
     * Cancels the activity's balance animator and clears the field, so a later animation starts
     * from a null check and the finished animator is not kept.
     */
    override fun onAnimationEnd(animator: Animator) {
        activity.run {
            balanceAnimator?.cancel()
            balanceAnimator = null
        }
    }

    override fun onAnimationCancel(animator: Animator) {

    }

    override fun onAnimationRepeat(animator: Animator) {

    }
}
