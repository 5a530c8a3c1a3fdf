/*
 * A single-method interface, so a Java lambda or method reference can implement it.
 */
package render;

import android.view.View;

import app.model.DivBase;
import state.StatePath;

/**
 * Binds a div's values to a view made for it, under the given state path.
 */
public interface ViewBinder {
    void bind(View view, DivBase div, DivView divView, StatePath path);
}
