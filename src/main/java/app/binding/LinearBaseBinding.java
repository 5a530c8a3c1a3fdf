/*
 * Abstract binding base for the view_lifes layout that keeps its LinearLayoutCompat as a public
 * final field. A subclass passes the view in, and the static inflate builds the layout through the
 * data binding library and returns its binding as this type.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import com.jalmero.flags_country.R;

// DataBinding
public abstract class LinearBaseBinding extends ViewDataBinding {

    public LinearBaseBinding(Object bindingComponent, View root, LinearLayoutCompat container) {
        super(bindingComponent, root, 0);
        this.container = container;
    }

    public final LinearLayoutCompat container;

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

    // Inflates view_lifes and returns its binding.
    public static LinearBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // root may be null when attachToRoot is false; the layout is then inflated without a
        // parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_lifes, root, attachToRoot, null);
    }
}
