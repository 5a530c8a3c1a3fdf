/*
 * Holds two text views as final fields for a binding without variables or observed fields, and
 * offers a static inflate that creates a binding from a fixed layout. Subclasses such as
 * TextCardBinding supply the views.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import com.jalmero.flags_country.R;

public abstract class TwoTextBaseBinding extends ViewDataBinding {
   // views

   public final androidx.appcompat.widget.AppCompatTextView titleText;

   public final androidx.appcompat.widget.AppCompatTextView subtitleText;

   public static final int DEFAULT_VALUE = 0;

   public TwoTextBaseBinding(Object _bindingComponent, View _root,
       AppCompatTextView titleText, AppCompatTextView subtitleText) {
      // Zero local fields are registered, matching the onFieldChange below that never reports a
      // change.
      super(_bindingComponent, _root, 0);
      this.titleText = titleText;
      this.subtitleText = subtitleText;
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

    // Inflates view_product_coins_item and returns its binding.
    public static TwoTextBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passes no binding component; the generic result is cast to TwoTextBaseBinding where it
        // is returned, so a layout bound to another type fails there with ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_product_coins_item, root, attachToRoot, null);
    }
}
