/*
 * Dialog that hosts its content in a bottom sheet. Every setContentView variant passes through
 * attachContent, which places the view in a frame inside an inflated coordinator layout and hands
 * the whole container to the platform dialog. The container, frame and BottomSheetBehavior2 are
 * created lazily, and only once, by ensureContainer. ensureContainer also registers a
 * DismissOnHideCallback that cancels the dialog when the behavior reaches state 5. The cancelable
 * flag tracks the behavior's hideable setting and gates the accessibility dismiss action.
 */
package com.velvovik.internal.consent;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import com.jalmero.flags_country.R;

import java.util.ArrayList;

import w.g0_2;

public final class BottomSheetDialog2 extends Dialog {

    public BottomSheetBehavior2 behavior;
    public FrameLayout container;
    public CoordinatorLayout coordinator;
    public FrameLayout contentFrame;
    /**
     * When set, cancel first drives the sheet to state 5 and lets the hide callback complete the
     * cancel.
     */
    public boolean dismissWithAnimation;
    /**
     * Records that setCanceledOnTouchOutside has been called at least once.
     */
    public boolean canceledOnTouchOutsideSet;
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;
    public final DismissOnHideCallback dismissCallback = new DismissOnHideCallback(this);

    public BottomSheetDialog2(@NonNull Context context) {
        super(context, R.style.Theme_Design_Light_BottomSheetDialog);
    }

    public final FrameLayout attachContent(int layoutId, View view, ViewGroup.LayoutParams params) {
        this.ensureContainer();
        FrameLayout container = this.container;

        CoordinatorLayout coordinator =
                (CoordinatorLayout) container.findViewById(R.id.coordinator);
        // A layout id is inflated only when no view is given. The coordinator serves as parent for
        // layout params, but the view is not attached to it.
        if (layoutId != 0 && view == null) {
            view = this.getLayoutInflater().inflate(layoutId, coordinator, false);
        }

        FrameLayout contentFrame = this.contentFrame;
        // Clearing first makes each setContentView call replace the earlier content instead of
        // stacking it.
        contentFrame.removeAllViews();
        if (params == null) {
            contentFrame.addView(view);
        } else {
            contentFrame.addView(view, params);
        }

        coordinator.findViewById(R.id.touch_outside)
                .setOnClickListener(new androidx.appcompat.app.d_2(this, 1));

        ViewCompat.setAccessibilityDelegate(
                this.contentFrame, new AccessibilityDelegate(this, 0));

        this.contentFrame.setOnTouchListener(new g0_2());

        // The container, not the frame, is returned, so the platform dialog's content is the whole
        // sheet layout.
        return container;
    }

    public final void ensureContainer() {
        // Guarding on container keeps exactly one behavior and one content frame per dialog across
        // repeated calls.
        if (this.container == null) {
            FrameLayout container = (FrameLayout) View.inflate(
                    this.getContext(), R.layout.design_bottom_sheet_dialog, null);

            this.container = container;
            this.coordinator = (CoordinatorLayout) container.findViewById(R.id.coordinator);

            this.contentFrame = new FrameLayout(container.getContext());
            this.behavior = new BottomSheetBehavior2(container.getContext());
            androidx.coordinatorlayout.widget.f_2 params = new androidx.coordinatorlayout.widget.f_2(-1, -2);
            // top | center horizontal
            params.c = 49;

            BottomSheetBehavior2 behavior = this.behavior;

            params.b(behavior);

            coordinator.addView(contentFrame, params);

            // The contains check keeps the dismiss callback from being registered twice.
            ArrayList callbacks = this.behavior.callbacks;
            DismissOnHideCallback dismissCallback = this.dismissCallback;
            if (!callbacks.contains(dismissCallback)) {
                callbacks.add(dismissCallback);
            }
            // A non-cancelable dialog gets a behavior that cannot be hidden.
            this.behavior.setHideable(this.cancelable);
        }
    }

    @Override
    public final void cancel() {
        // cancel may arrive before any content was set, so the behavior is built on demand.
        if (this.behavior == null) {
            this.ensureContainer();
        }

        BottomSheetBehavior2 behavior = this.behavior;
        // With animation on, the first call moves the sheet to state 5. DismissOnHideCallback then
        // calls cancel again, and because the state is now 5 the platform cancel runs. Example:
        // cancel from state 4, then setState(5), then the callback, then cancel, then
        // super.cancel.
        if (this.dismissWithAnimation && behavior.state != 5) {
            behavior.setState(5);
        } else {
            super.cancel();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Both views are laid out against system window insets, but only once ensureContainer has
        // created them.
        if (this.getWindow() != null) {
            View container = this.container;
            if (container != null) {
                container.setFitsSystemWindows(true);
            }
            CoordinatorLayout coordinator = this.coordinator;
            if (coordinator != null) {
                coordinator.setFitsSystemWindows(true);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = this.getWindow();
        if (window != null) {
            // The status bar color is set to 0, and the window is stretched to MATCH_PARENT in
            // both directions.
            window.setStatusBarColor(0);

            window.addFlags(-2147483648);
            int i2 = ViewGroup.LayoutParams.MATCH_PARENT;

            window.setLayout(i2, i2);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        BottomSheetBehavior2 behavior = this.behavior;
        // A sheet left at state 5, for example by an earlier animated cancel, is put back to state
        // 4 when the dialog starts again.
        if (behavior != null && behavior.state == 5) {
            behavior.setState(4);
        }
    }

    @Override
    public final void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        // The behavior is updated only on a real change and only if it exists. A later
        // ensureContainer picks up the stored value.
        if (this.cancelable != cancelable) {
            this.cancelable = cancelable;
            BottomSheetBehavior2 behavior = this.behavior;
            if (behavior != null) {
                behavior.setHideable(cancelable);
            }
        }
    }

    @Override
    public final void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        // Allowing cancel on outside touch also marks the dialog cancelable.
        if (cancel && !this.cancelable) {
            this.cancelable = true;
        }
        this.canceledOnTouchOutside = cancel;
        this.canceledOnTouchOutsideSet = true;
    }

    @Override
    public final void setContentView(int layoutId) {
        FrameLayout view = this.attachContent(layoutId, null, null);
        super.setContentView(view);
    }

    @Override
    public final void setContentView(View view) {
        FrameLayout contentFrame = this.attachContent(0, view, null);
        super.setContentView(contentFrame);
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams params) {
        FrameLayout contentFrame = this.attachContent(0, view, params);
        super.setContentView(contentFrame);
    }
}
