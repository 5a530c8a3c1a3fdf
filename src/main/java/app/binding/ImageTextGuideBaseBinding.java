/*
 * Abstract binding base for the view_common_knowledge_item layout. It keeps two text views, two
 * ConstraintLayout guidelines and a ShapeableImageView as public final fields. Subclasses look up
 * the views and pass them to the constructor. The static inflate lets callers create the layout
 * and get its binding typed as this class.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalmero.flags_country.R;

// DataBinding
public abstract class ImageTextGuideBaseBinding extends ViewDataBinding {

    /**
     * Both text views share a type, and so do both guidelines, so passing either pair in the wrong
     * order still compiles.
     */
    public ImageTextGuideBaseBinding(Object bindingComponent, View root, AppCompatTextView titleText,
            AppCompatTextView subtitleText, Guideline startGuideline, Guideline endGuideline, ShapeableImageView imageView) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.imageView = imageView;
    }

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final Guideline startGuideline;

    public final Guideline endGuideline;

    public final ShapeableImageView imageView;

    public static final int DEFAULT_FLAGS = 0;


    // The layout declares no variables and observes no fields.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Inflates view_common_knowledge_item and returns its binding.
    public static ImageTextGuideBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passing null uses the default binding component; with attachToRoot true, the inflated
        // view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_common_knowledge_item, root, attachToRoot, null);
    }
}
