/*
 * Abstract binding base that holds four views of a row layout (an image button, two material
 * buttons and a text view) as public final fields, each set once by the constructor. Subclasses
 * find the views and pass them in.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

// DataBinding
public abstract class ActionRowBaseBinding extends ViewDataBinding {

    public final AppCompatImageButton actionButton;

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public final AppCompatTextView titleText;

    public ActionRowBaseBinding(Object bindingComponent, View root, AppCompatImageButton actionButton,
            MaterialButton primaryButton, MaterialButton secondaryButton, AppCompatTextView titleText) {
        // The 0 tells the base class that this binding observes no local fields, so onFieldChange
        // never needs to react to anything.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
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
