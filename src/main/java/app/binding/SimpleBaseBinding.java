/*
 * Abstract binding base that holds no views at all; subclasses get only the root from it, and it
 * neither takes variables nor observes fields.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;


// DataBinding
public abstract class SimpleBaseBinding extends ViewDataBinding {

    public SimpleBaseBinding(Object bindingComponent, View root) {
        // 0 means no observable fields are tracked for this binding.
        super(bindingComponent, root, 0);
    }

    public SimpleBaseBinding(Object bindingComponent, View root, int flags) {
        super(bindingComponent, root, 0);
    }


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
