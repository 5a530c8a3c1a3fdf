/*
 * Keeps two MaterialButtons and a text label of one layout as final fields, with data variables
 * and field observation stubbed out.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class TwoButtonsBinding extends ViewDataBinding {
    public static final int layoutId = 0;
    public final MaterialButton firstButton;
    public final AppCompatTextView label;
    public final MaterialButton secondButton;
    
    public TwoButtonsBinding(final Object o, final View view, final MaterialButton firstButton, final MaterialButton secondButton, final AppCompatTextView label) {
        // The 0 means no observable fields are tracked.
        super(o, view, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.label = label;
    }

    // The layout declares no variables and observes no fields.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Asks for no rebind.
        return false;
    }
}
