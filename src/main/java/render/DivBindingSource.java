/*
 * BackClickListener that only stores the FocusState it was built with.
 */
package render;

import app.ui.BackClickListener;

public final class DivBindingSource implements BackClickListener {
    public final FocusState state;

    public DivBindingSource(FocusState focusState) {
        this.state = focusState;
    }
}
