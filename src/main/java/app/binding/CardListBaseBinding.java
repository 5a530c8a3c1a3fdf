/*
 * Abstract binding base that keeps nine views of a card list layout: two LinearLayoutCompat
 * containers, two MaterialCardViews, two MaterialButtons and three text views. Each is a public
 * final field assigned once in the constructor. A subclass looks the views up and passes them in a
 * fixed order; because several parameters share a type, the compiler cannot catch two of them
 * being swapped.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

// DataBinding
public abstract class CardListBaseBinding extends ViewDataBinding {

    public CardListBaseBinding(Object bindingComponent, View root,
            LinearLayoutCompat container, MaterialCardView cardOne, MaterialButton buttonOne,
            MaterialButton buttonTwo, MaterialCardView cardTwo, LinearLayoutCompat rowLayout,
            AppCompatTextView labelOne, AppCompatTextView labelTwo, AppCompatTextView labelThree) {
        // No observable local fields are declared, so onFieldChange below only ever returns false.
        super(bindingComponent, root, 0);
        this.container = container;
        this.cardOne = cardOne;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.cardTwo = cardTwo;
        this.rowLayout = rowLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

    public final LinearLayoutCompat container;

    public final MaterialCardView cardOne;

    public final MaterialButton buttonOne;

    public final MaterialButton buttonTwo;

    public final MaterialCardView cardTwo;

    public final LinearLayoutCompat rowLayout;

    public final AppCompatTextView labelOne;

    public final AppCompatTextView labelTwo;

    public final AppCompatTextView labelThree;


    // The layout declares no variables and observes no fields.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returning false means a field change never marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
