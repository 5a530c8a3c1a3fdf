/*
 * Keeps references to a list screen's views: a RecyclerView, two Guidelines and three text views,
 * all set once in the constructor. Variables and field observation are both stubbed out, so
 * callers use only the fields.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GuidedListBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatTextView counterText;
    public final Guideline endGuideline;
    public final RecyclerView recyclerView;
    public final Guideline startGuideline;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    public GuidedListBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView,
      Guideline guideline,
      Guideline guideline12,
      AppCompatTextView appCompatTextView,
      AppCompatTextView appCompatTextView2,
      AppCompatTextView appCompatTextView3) {
        super(_bindingComponent, _root, 0);
        // Parameters map by position: guideline goes to startGuideline, guideline12 to
        // endGuideline, and the three text views to title, subtitle and counter in that order.
        this.recyclerView = recyclerView;
        this.startGuideline = guideline;
        this.endGuideline = guideline12;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.counterText = appCompatTextView3;
    }

    // The layout declares no variables and observes no fields.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
