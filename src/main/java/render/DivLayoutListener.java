/*
 * One-shot layout listener: on the first layout change it unregisters itself and then calls the
 * stored function with Unit.
 */
package render;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DivLayoutListener implements View.OnLayoutChangeListener {
    public final Function1 target;
    public DivLayoutListener(Function1 target) {
        this.target = target;
    }
    @Override
    public void onLayoutChange(View leftView, int newLeft, int newTop, int newRight, int i5, int i6, int i7, int i8, int i9) {
        Intrinsics.checkNotNullParameter(leftView, "view");
        // Removing it first stops later layouts from calling the function again.
        leftView.removeOnLayoutChangeListener(this);
        target.invoke( Unit.INSTANCE);
    }

}
