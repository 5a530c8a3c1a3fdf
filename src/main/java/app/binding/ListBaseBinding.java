package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBaseBinding extends androidx.databinding.q_2 {
   // views

   public final androidx.recyclerview.widget.RecyclerView recyclerView;

   /**
    * The only view field, final and set once here.
    */
   public ListBaseBinding(Object _bindingComponent, View _root,
       RecyclerView recyclerView) {
      super(_root, 0, _bindingComponent);
      this.recyclerView = recyclerView;
   }

}
