package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.q_2;

// DataBinding
public abstract class ImageTextBaseBinding extends q_2 {

    /**
     * Keeps the image button and text view exactly as the subclass passes them; no null check
     * happens here.
     */
    public ImageTextBaseBinding(Object bindingComponent, View root, AppCompatImageButton button,
            AppCompatTextView text) {
        super(root, 0, bindingComponent);
        this.button = button;
        this.text = text;
    }

    public final AppCompatImageButton button;

    public final AppCompatTextView text;

}
