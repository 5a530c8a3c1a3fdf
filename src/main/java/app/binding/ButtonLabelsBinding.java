/*
 * Holds direct references to four views of one layout, one MaterialButton and three text views, so
 * callers can use them without looking views up. The layout has no variables or observable fields,
 * so binding data changes nothing.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonLabelsBinding extends ViewDataBinding {
    public static final int layoutId = 0;
    public final MaterialButton actionButton;
    public final AppCompatTextView scoreText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    
    public ButtonLabelsBinding(final Object o, final View view, final MaterialButton actionButton, final AppCompatTextView titleText, final AppCompatTextView subtitleText, final AppCompatTextView scoreText) {
        // Registers zero local observable fields with the base class, which matches onFieldChange
        // below.
        super(o, view, 0);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.scoreText = scoreText;
    }

    // The layout declares no variables and observes no fields.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as handled, and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
