/*
 * Holds the views of a rating poster (two text views, a button, a shapeable image and a RatingBar)
 * as final fields for a binding with no variables. A subclass maps them from its layout and passes
 * them in, and the constructor only stores each one.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class RatingPosterBaseBinding extends ViewDataBinding {
   // views

   public final androidx.appcompat.widget.AppCompatTextView titleText;

   public final com.google.android.material.button.MaterialButton actionButton;

   public final com.google.android.material.imageview.ShapeableImageView imageView;

   public final android.widget.RatingBar ratingBar;

   public final androidx.appcompat.widget.AppCompatTextView subtitleText;

   public static final int DEFAULT_VALUE = 0;

   public RatingPosterBaseBinding(Object _bindingComponent, View _root,
       AppCompatTextView titleText, MaterialButton actionButton,
       ShapeableImageView imageView, RatingBar ratingBar, AppCompatTextView subtitleText) {
      // Registers zero local observable fields, so onFieldChange is never given one to report.
      super(_bindingComponent, _root, 0);
      this.titleText = titleText;
      this.actionButton = actionButton;
      this.imageView = imageView;
      this.ratingBar = ratingBar;
      this.subtitleText = subtitleText;
   }


    // The layout declares no variables and observes no fields.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable is accepted and dropped; there is no state for it to change.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
