package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.q_2;

import com.google.android.material.switchmaterial.SwitchMaterial;

// DataBinding
public abstract class SwitchBaseBinding extends q_2 {

    /**
     * Keeps icon, switch and label as passed; nothing here checks them for null.
     */
    public SwitchBaseBinding(Object bindingComponent, View root, AppCompatImageView icon,
            SwitchMaterial switchView, AppCompatTextView label) {
        super(root, 0, bindingComponent);
        this.icon = icon;
        this.switchView = switchView;
        this.label = label;
    }

    public final AppCompatImageView icon;

    public final SwitchMaterial switchView;

    public final AppCompatTextView label;

    /**
     * Compile-time constant; other classes inline its value.
     */
    public static final int DEFAULT_FLAGS = 0;

}
