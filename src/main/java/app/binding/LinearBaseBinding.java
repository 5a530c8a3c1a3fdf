package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.q_2;

// DataBinding
public abstract class LinearBaseBinding extends q_2 {

    /**
     * Stores the container as passed, without a null check.
     */
    public LinearBaseBinding(Object bindingComponent, View root, LinearLayoutCompat container) {
        super(root, 0, bindingComponent);
        this.container = container;
    }

    public final LinearLayoutCompat container;

    /**
     * Compile-time constant, inlined by other classes.
     */
    public static final int DEFAULT_FLAGS = 0;

}
