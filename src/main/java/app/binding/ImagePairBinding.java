/*
 * Stores a horizontal container, two shaped images and a text label taken from one layout. Binding
 * variables and field changes are ignored, so the class serves purely as typed access to views.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ImagePairBinding extends ViewDataBinding {
    public final LinearLayoutCompat container;
    public final AppCompatTextView label;
    public final ShapeableImageView leftImage;
    public final ShapeableImageView rightImage;
    
    public ImagePairBinding(final Object o, final View view, final LinearLayoutCompat container, final ShapeableImageView leftImage, final ShapeableImageView rightImage, final AppCompatTextView label) {
        // Passes zero as the count of observed fields.
        super(o, view, 0);
        this.container = container;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.label = label;
    }

    // The layout declares no variables and observes no fields.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id gets true, and its value is discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false asks for no rebind.
        return false;
    }
}
