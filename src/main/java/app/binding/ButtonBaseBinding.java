package app.binding;

import android.view.View;

import androidx.databinding.q_2;

import com.google.android.material.button.MaterialButton;

// DataBinding
public abstract class ButtonBaseBinding extends q_2 {

    /**
     * Stores the button exactly as the subclass passes it, null included.
     */
    public ButtonBaseBinding(Object bindingComponent, View root, MaterialButton button) {
        super(root, 0, bindingComponent);
        this.button = button;
    }

    public final MaterialButton button;

}
