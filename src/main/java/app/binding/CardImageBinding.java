/*
 * Exposes four views of a card layout (card, shaped image, icon and title) as public fields. A
 * static inflate builds the binding straight from the view_answer layout. No data variables or
 * observed fields exist, so the binding only carries view references.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.jalmero.flags_country.R;

public abstract class CardImageBinding extends ViewDataBinding {
  public static final int layoutId = 0;

  public final MaterialCardView cardView;

  public final ShapeableImageView imageView;

  public final AppCompatImageView iconView;

  public final AppCompatTextView titleText;

  public CardImageBinding(final Object _bindingComponent, final View _root,
      final MaterialCardView cardView, final ShapeableImageView imageView,
      final AppCompatImageView iconView, final AppCompatTextView titleText) {
    // The 0 tells the base class that no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.imageView = imageView;
    this.iconView = iconView;
    this.titleText = titleText;
  }

    // The layout declares no variables and observes no fields.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Inflates view_answer and returns its binding.
    public static CardImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // A null binding component is passed, and attachToRoot decides whether the inflated view
        // is added to root. The result is the layout's binding, typed as CardImageBinding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_answer, root, attachToRoot, null);
    }
}
