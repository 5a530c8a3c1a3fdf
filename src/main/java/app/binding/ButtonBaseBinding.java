/*
 * Abstract binding base that keeps one MaterialButton, handed in by a subclass, as a public final
 * field. It declares no variables and observes nothing.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;


import com.google.android.material.button.MaterialButton;

// DataBinding
public abstract class ButtonBaseBinding extends ViewDataBinding {

    public ButtonBaseBinding(Object bindingComponent, View root, MaterialButton button) {
        // With zero observed local fields, no field change ever schedules a rebind.
        super(bindingComponent, root, 0);
        this.button = button;
    }

    public final MaterialButton button;


    // The layout declares no variables and observes no fields.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
