package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class TwoTextBaseBinding extends androidx.databinding.q_2 {
   // views

   public final androidx.appcompat.widget.AppCompatTextView titleText;

   public final androidx.appcompat.widget.AppCompatTextView subtitleText;

   public static final int DEFAULT_VALUE = 0;

   /**
    * Both text views are final and set only here, title first, then subtitle.
    */
   public TwoTextBaseBinding(Object _bindingComponent, View _root,
       AppCompatTextView titleText, AppCompatTextView subtitleText) {
      super(_root, 0, _bindingComponent);
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }

}
