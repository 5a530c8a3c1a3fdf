/*
 * For kinds 0 and 1, returns whatever fc_2.f or j3_2.a decides; otherwise fits a MaxLinesLimiter's
 * text view to its height by counting the lines whose bottoms fit inside the padded height,
 * setting maxLines to that count and unregistering once the value is stable.
 */
package callbacks.dispatch;

import android.text.Layout;
import android.view.ViewTreeObserver;

import kotlin.jvm.internal.Intrinsics;

import com.chartboost.sdk.impl.fc_2;
import com.inmobi.media.j3_2;

import textfit.LimitedTextView;
import textfit.MaxLinesLimiter;

public final class ViewPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final int kind;
    public final Object target;// fc_2, j3_2 or MaxLinesLimiter

    public ViewPreDrawListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onPreDraw() {
        switch (this.kind){
            case 0:
                return fc_2.f((fc_2) this.target);
            case 1:
                return j3_2.a((j3_2) this.target);
            default:// MaxLinesLimiter
                MaxLinesLimiter limiter = (MaxLinesLimiter) this.target;
                int limit = MaxLinesLimiter.FLAG;
                Intrinsics.checkNotNullParameter(limiter, "this$0");
                boolean enabled = limiter.enabled;
                boolean result = true;
                // A disabled limiter or a view without a layout yet returns true, letting the draw
                // proceed while the listener stays registered to try again on the next pass.
                if (enabled) {
                    LimitedTextView view = limiter.textView;
                    Layout layout = view.getLayout();
                    if (layout != null) {
                        int min;
                        int index;
                        for (
                                min = Math.min(
                                layout.getLineCount(),
                                view.getHeight() / view.getLineHeight() + 1
                        );
                                min > 0;
                                min = index
                        ) {
                            index = min - 1;
                            if (layout.getLineBottom(index)
                                    - (
                                    view.getHeight()
                                            - view.getPaddingTop()
                                            - view.getPaddingBottom()
                            ) <= 3) {
                                break;
                            }
                        }
                        int max = Math.max(0, min);
                        // Returning false cancels this draw so the view lays out again with the
                        // new limit and this check reruns; only when the limit already matches is
                        // the stored listener removed and cleared.
                        if (max != view.getMaxLines()) {
                            view.setMaxLines(max);
                            return false;
                        }
                        if (limiter.listener != null) {
                            view.getViewTreeObserver().removeOnPreDrawListener(limiter.listener);
                            limiter.listener = null;
                        }
                        return result;
                    }
                }
                return result;
        }
    }
}
