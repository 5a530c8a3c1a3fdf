package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.q_2;

// DataBinding
public abstract class ImageCardBaseBinding extends q_2 {

    /**
     * Stores the given views as passed; none are checked for null.
     */
    public ImageCardBaseBinding(Object bindingComponent, View root, AppCompatImageView leftIcon,
            AppCompatImageView rightIcon, AppCompatTextView label) {
        super(root, 0, bindingComponent);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.label = label;
    }

    public final AppCompatImageView leftIcon;

    public final AppCompatImageView rightIcon;

    public final AppCompatTextView label;

    /**
     * A compile-time constant; readers elsewhere inline its value, so changing it needs them
     * rebuilt.
     */
    public static final int DEFAULT_FLAGS = 0;

}
