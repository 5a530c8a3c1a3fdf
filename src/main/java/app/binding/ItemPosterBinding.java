package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * All five view fields are final and set only in this constructor, so a subclass must supply every
 * view here.
 */
public abstract class ItemPosterBinding extends androidx.databinding.q_2 {
   // views

   public final androidx.appcompat.widget.AppCompatImageView thumbnailImage;

   public final androidx.appcompat.widget.AppCompatImageView iconImage;

   public final androidx.appcompat.widget.AppCompatTextView titleText;

   public final androidx.appcompat.widget.AppCompatImageView badgeImage;

   public final androidx.appcompat.widget.AppCompatTextView subtitleText;

   public static final int DEFAULT_VALUE = 0;

   /**
    * Arguments follow field order, not the subclass's index order.
    */
   public ItemPosterBinding(Object _bindingComponent, View _root,
       AppCompatImageView thumbnailImage, AppCompatImageView iconImage, AppCompatTextView titleText,
       AppCompatImageView badgeImage, AppCompatTextView subtitleText) {
      super(_root, 0, _bindingComponent);
      this.thumbnailImage = thumbnailImage;
      this.iconImage = iconImage;
      this.titleText = titleText;
      this.badgeImage = badgeImage;
      this.subtitleText = subtitleText;
   }

}
