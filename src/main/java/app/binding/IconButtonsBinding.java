/*
 * Holds four views of one layout: an image button, a material button and two text views. The
 * constructor only stores them, and setVariable and onFieldChange make data binding a no-op.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class IconButtonsBinding extends ViewDataBinding {
    public final AppCompatImageButton backButton;
    public final MaterialButton actionButton;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    
    public IconButtonsBinding(final Object o, final View view, final AppCompatImageButton backButton, final MaterialButton actionButton, final AppCompatTextView titleText, final AppCompatTextView subtitleText) {
        // Registers zero observable fields with the base class.
        super(o, view, 0);
        this.backButton = backButton;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    // The layout declares no variables and observes no fields.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
