package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class SingleButtonBinding extends ViewDataBinding {
    public final MaterialButton button;
    
    /**
     * Exposes one button. The root view is kept by ViewDataBinding itself.
     */
    public SingleButtonBinding(final Object o, final View view, final MaterialButton button) {
        super(view, 0, o);
        this.button = button;
    }
}
