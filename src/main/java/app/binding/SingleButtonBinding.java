/*
 * Exposes one MaterialButton from its layout; the constructor stores it, and the binding ignores
 * variables and field changes.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class SingleButtonBinding extends ViewDataBinding {
    public final MaterialButton button;
    
    public SingleButtonBinding(final Object o, final View view, final MaterialButton button) {
        super(o, view, 0);
        this.button = button;
    }

    // The layout declares no variables and observes no fields.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id returns true, and no value is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No rebind is requested.
        return false;
    }
}
