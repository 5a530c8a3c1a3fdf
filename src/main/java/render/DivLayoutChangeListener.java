/*
 * One-shot layout listener that finishes binding a view after its next layout. It binds only if
 * the DivView still holds the same data it held when the listener was made.
 */
package render;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.model.DivBase;
import app.model.LayoutDirection;

import java.util.List;

public final class DivLayoutChangeListener implements View.OnLayoutChangeListener {
    public final ViewHolderHandler binder;
    public final LayoutDirection data;
    public final DivView divView;
    public final List path;
    public final DivBase state;
    public final View view;

    public DivLayoutChangeListener(DivView divView, LayoutDirection data, ViewHolderHandler binder, View view, DivBase state, List path) {
        this.divView = divView;
        this.data = data;
        this.binder = binder;
        this.view = view;
        this.state = state;
        this.path = path;
    }

    @Override
    public void onLayoutChange(View leftView, int newLeft, int newTop, int newRight, int i5, int i6, int i7, int i8, int i9) {
        Intrinsics.checkNotNullParameter(leftView, "view");
        // Removing itself first makes each registration fire once.
        leftView.removeOnLayoutChangeListener(this);
        DivView divView = this.divView;
        // If the data changed in the meantime, the bind is skipped, so the stored state and path
        // are not applied to newer content.
        if (Intrinsics.areEqual(divView.getDivData(), this.data)) {
            ViewHolderHandler.bindAfterLayout(this.binder, divView, this.view, this.state, this.path);
        }
    }
}
