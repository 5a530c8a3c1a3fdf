/*
 * close only sets the public isActive flag to false. The view reference is fixed at construction.
 */
package render;

import android.view.View;

/**
 * Focus handed from a list to one of its items. While active, a back press moves accessibility
 * focus to view and closes the state.
 */
public final class FocusState {
    public final View view;
    public boolean isActive = true;

    public FocusState(View view) {
        this.view = view;
    }

    /**
     * After closing, back presses go to the default handling again.
     */
    public final void close() {
        this.isActive = false;
    }
}
