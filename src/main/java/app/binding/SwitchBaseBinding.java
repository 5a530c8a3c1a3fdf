/*
 * Abstract binding base that keeps an icon, a SwitchMaterial and a label as public final fields
 * assigned once by the constructor. A subclass finds the three views and passes them in, and
 * nothing is observed or bound as a variable.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.switchmaterial.SwitchMaterial;

// DataBinding
public abstract class SwitchBaseBinding extends ViewDataBinding {

    /**
     * The parameter order is icon, switch, label, which need not match the order of the views'
     * slots in a subclass.
     */
    public SwitchBaseBinding(Object bindingComponent, View root, AppCompatImageView icon,
            SwitchMaterial switchView, AppCompatTextView label) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.switchView = switchView;
        this.label = label;
    }

    public final AppCompatImageView icon;

    public final SwitchMaterial switchView;

    public final AppCompatTextView label;

    public static final int DEFAULT_FLAGS = 0;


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
