package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.q_2;

import com.google.android.material.button.MaterialButton;

// DataBinding
public abstract class ActionRowBaseBinding extends q_2 {

    public final AppCompatImageButton actionButton;

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public final AppCompatTextView titleText;

    /**
     * Stores the four views exactly as passed; nothing here checks them for null, so a missing
     * view stays null.
     */
    public ActionRowBaseBinding(Object bindingComponent, View root, AppCompatImageButton actionButton,
            MaterialButton primaryButton, MaterialButton secondaryButton, AppCompatTextView titleText) {
        // The 0 is fixed for every subclass of this type.
        super(root, 0, bindingComponent);
        this.actionButton = actionButton;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
    }

}
