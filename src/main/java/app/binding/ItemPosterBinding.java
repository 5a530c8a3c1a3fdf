/*
 * Holds three image views and two text views of a poster item as final fields for a binding that
 * has no variables and watches nothing. A subclass decides which mapped view fills each field and
 * passes them to the constructor once.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class ItemPosterBinding extends ViewDataBinding {
   // views

   public final androidx.appcompat.widget.AppCompatImageView thumbnailImage;

   public final androidx.appcompat.widget.AppCompatImageView iconImage;

   public final androidx.appcompat.widget.AppCompatTextView titleText;

   public final androidx.appcompat.widget.AppCompatImageView badgeImage;

   public final androidx.appcompat.widget.AppCompatTextView subtitleText;

   public static final int DEFAULT_VALUE = 0;

   public ItemPosterBinding(Object _bindingComponent, View _root,
       AppCompatImageView thumbnailImage, AppCompatImageView iconImage, AppCompatTextView titleText,
       AppCompatImageView badgeImage, AppCompatTextView subtitleText) {
      // No local observable fields are registered, so no field change can mark this binding dirty.
      super(_bindingComponent, _root, 0);
      this.thumbnailImage = thumbnailImage;
      this.iconImage = iconImage;
      this.titleText = titleText;
      this.badgeImage = badgeImage;
      this.subtitleText = subtitleText;
   }


    // The layout declares no variables and observes no fields.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observed fields there is nothing to rebind on a change.
        return false;
    }
}
