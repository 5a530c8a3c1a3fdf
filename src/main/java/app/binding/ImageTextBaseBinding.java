/*
 * Abstract binding base that holds one image button and one text view, given by a subclass, as
 * public final fields. It declares no variables and watches no observable fields.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

// DataBinding
public abstract class ImageTextBaseBinding extends ViewDataBinding {

    public ImageTextBaseBinding(Object bindingComponent, View root, AppCompatImageButton button,
            AppCompatTextView text) {
        // Zero local fields to observe, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.button = button;
        this.text = text;
    }

    public final AppCompatImageButton button;

    public final AppCompatTextView text;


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
