package app.binding;

import android.view.View;

import androidx.databinding.q_2;

// DataBinding
public abstract class SimpleBaseBinding extends q_2 {

    /**
     * This type declares no view fields; subclasses keep only what they store themselves.
     */
    public SimpleBaseBinding(Object bindingComponent, View root) {
        super(root, 0, bindingComponent);
    }

    public SimpleBaseBinding(Object bindingComponent, View root, int flags) {
        super(root, 0, bindingComponent);
    }

}
