/*
 * Abstract binding base that keeps two image views and a label as public final fields and can
 * inflate the view_category_item layout. inflate delegates to the data binding library, which
 * creates the concrete binding for that layout and returns it typed as this base class.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.jalmero.flags_country.R;

// DataBinding
public abstract class ImageCardBaseBinding extends ViewDataBinding {

    public ImageCardBaseBinding(Object bindingComponent, View root, AppCompatImageView leftIcon,
            AppCompatImageView rightIcon, AppCompatTextView label) {
        super(bindingComponent, root, 0);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.label = label;
    }

    public final AppCompatImageView leftIcon;

    public final AppCompatImageView rightIcon;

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

    // Inflates view_category_item and returns its binding.
    public static ImageCardBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The null argument means no DataBindingComponent is given, so the library's default is
        // used. root and attachToRoot follow LayoutInflater's rules.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_category_item, root, attachToRoot, null);
    }
}
