/*
 * A FrameLayout that gives CENTER gravity to each child's layout params built through
 * generateLayoutParams. When the parent offers a positive height, it also turns both parent sizes
 * into EXACTLY specs, so the frame fills the space it is given.
 */
package app.mediation

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout

internal class CenteredFrameLayout(context: Activity) : FrameLayout(context) {

    public override fun generateLayoutParams(lp: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        // The cast holds because FrameLayout builds FrameLayout.LayoutParams here, and that class
        // carries the gravity field.
        return (super.generateLayoutParams(lp) as FrameLayout.LayoutParams).apply { gravity = Gravity.CENTER }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Forces exact dimensions on the wrapped view whenever a height is available
        val parentWidth = MeasureSpec.getSize(widthMeasureSpec)
        val parentHeight = MeasureSpec.getSize(heightMeasureSpec)

        // A height of 0, such as one from an UNSPECIFIED spec, passes the original specs through
        // unchanged, so the frame can size to its children.
        if (parentHeight > 0) {
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(parentWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(
                    parentHeight,
                    MeasureSpec.EXACTLY
                )
            )

        } else {
            super.onMeasure(
                widthMeasureSpec,
                heightMeasureSpec
            )
        }
    }
}
