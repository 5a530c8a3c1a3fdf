/*
 * Holds the quiz screen's views (four AnswerViews, lives and progress widgets, cards, an image, a
 * button and texts) as final fields set once by the constructor. The constructor's parameter order
 * differs from the field declaration order. Data binding is inert, because no variables or
 * observed fields are declared.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.jalmero.flags_country.ui.views.AnswerView;
import com.jalmero.flags_country.ui.views.LifesView;

public abstract class QuizBinding extends ViewDataBinding {
    public final AnswerView answerView1;
    public final AnswerView answerView2;
    public final AnswerView answerView3;
    public final AnswerView answerView4;
    public final ShapeableImageView flagImage;
    public final AppCompatTextView hintText;
    public final LifesView livesView;
    public final MaterialCardView questionCard;
    public final AppCompatTextView scoreText;
    public final MaterialCardView resultCard;
    public final AppCompatButton nextButton;
    public final AppCompatTextView statusText;
    public final LinearProgressIndicator progressIndicator;

    /**
     * Parameters run: answers 1 to 4, nextButton, livesView, progressIndicator, scoreText,
     * questionCard, flagImage, hintText, statusText, resultCard. Subclasses must pass views in
     * exactly this order, since several share a type and a swap would still compile.
     */
    public QuizBinding(final Object o, final View view, final AnswerView answerView1, final AnswerView answerView2, final AnswerView answerView3, final AnswerView answerView4, final AppCompatButton nextButton, final LifesView livesView, final LinearProgressIndicator progressIndicator, final AppCompatTextView scoreText, final MaterialCardView questionCard, final ShapeableImageView flagImage, final AppCompatTextView hintText, final AppCompatTextView statusText, final MaterialCardView resultCard) {
        super(o, view, 0);
        this.answerView1 = answerView1;
        this.answerView2 = answerView2;
        this.answerView3 = answerView3;
        this.answerView4 = answerView4;
        this.nextButton = nextButton;
        this.livesView = livesView;
        this.progressIndicator = progressIndicator;
        this.scoreText = scoreText;
        this.questionCard = questionCard;
        this.flagImage = flagImage;
        this.hintText = hintText;
        this.statusText = statusText;
        this.resultCard = resultCard;
    }

    // The layout declares no variables and observes no fields.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing a value or requesting a rebind.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False tells the base class that no rebind is needed.
        return false;
    }
}
