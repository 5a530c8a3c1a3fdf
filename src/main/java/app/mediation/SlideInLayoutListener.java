/*
 * Layout listener that runs a one-time slide-in animation in the test suite activity. On the first
 * layout with non-zero height, it makes the laid-out view visible and animates the sliding view's
 * translationY down to zero with deceleration. It then removes itself and sets the activity's b
 * field to true.
 */
package app.mediation;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.fyber.fairbid.sdk.R;
import com.fyber.fairbid.sdk.testsuite.views.TestSuiteActivity;

public final class SlideInLayoutListener implements View.OnLayoutChangeListener {
    public final TestSuiteActivity activity;
    public final View slidingView;

    public SlideInLayoutListener(TestSuiteActivity testSuiteActivity, View view) {
        this.activity = testSuiteActivity;
        this.slidingView = view;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Slide in once the view has a non-zero height, then stop listening.
        if (top != bottom) {
            // 0 is View.VISIBLE.
            view.setVisibility(0);
            // The start offset is 1.05 times top plus bottom. For example, top 100 and bottom 500
            // start the view 630 pixels down. The duration comes from an integer resource.
            ObjectAnimator duration = ObjectAnimator.ofFloat(this.slidingView, "translationY", (top + bottom) * 1.05f, 0.0f).setDuration(this.activity.getResources().getInteger(R.integer.fb_splash_screen_slide_in_duration));
            duration.setInterpolator(new DecelerateInterpolator());
            duration.start();
            view.removeOnLayoutChangeListener(this);
            this.activity.b = true;
        }
    }
}
