/*
 * Creates the quiz screen binding: mapBindings collects the 19 ids of viewIdToIndex plus the root
 * into a 20-slot array, and the constructor maps 13 of those slots onto the parent's fields by
 * position. The root, a LinearLayoutCompat, loses its plain tag and carries this binding under
 * R.id.dataBinding. dirtyFlags, guarded by the instance lock, is set by invalidateAll and cleared
 * by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.jalmero.flags_country.R;
import com.jalmero.flags_country.ui.views.AnswerView;
import com.jalmero.flags_country.ui.views.LifesView;

public final class QuizBindingImpl extends QuizBinding {
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        // The constructor indexes by these slot numbers; for example, answer_view_1 is 18, so
        // views[18] becomes answerView1.
        viewIdToIndex.put(R.id.progress_layout, 1);
        viewIdToIndex.put(R.id.question_count_text_view, 2);
        viewIdToIndex.put(R.id.progress_indicator, 3);
        viewIdToIndex.put(R.id.lives_view, 4);
        viewIdToIndex.put(R.id.btn_exit, 5);
        viewIdToIndex.put(R.id.answers_row_1, 6);
        viewIdToIndex.put(R.id.btn_home, 7);
        viewIdToIndex.put(R.id.answers_row_2, 8);
        viewIdToIndex.put(R.id.timer_container, 9);
        viewIdToIndex.put(R.id.timer, 10);
        viewIdToIndex.put(R.id.question_card, 11);
        viewIdToIndex.put(R.id.question_title, 12);
        viewIdToIndex.put(R.id.question_image, 13);
        viewIdToIndex.put(R.id.tip_container, 14);
        viewIdToIndex.put(R.id.answer_view_2, 15);
        viewIdToIndex.put(R.id.answer_view_4, 16);
        viewIdToIndex.put(R.id.answer_view_3, 17);
        viewIdToIndex.put(R.id.answer_view_1, 18);
        viewIdToIndex.put(R.id.btn_hint, 19);
    }

    public long dirtyFlags;

    public QuizBindingImpl(@Nullable final DataBindingComponent component, @NonNull final View view) {
        this(component, view, ViewDataBinding.mapBindings(null, view, 20, null, viewIdToIndex));
    }

    // The layout's views are looked up once and handed over here.
    private QuizBindingImpl(final DataBindingComponent component, final View view, final Object[] views) {
        // By id: answer_view_1 to answer_view_4 feed answerView1 to answerView4 (slots 18, 15, 17,
        // 16). btn_hint is nextButton, question_count_text_view is scoreText, question_title is
        // hintText, question_image is flagImage, timer is statusText and timer_container is
        // resultCard.
        super(component, view, (AnswerView)views[18], (AnswerView)views[15], (AnswerView)views[17], (AnswerView)views[16], (AppCompatButton)views[19], (LifesView)views[4], (LinearProgressIndicator)views[3], (AppCompatTextView)views[2], (MaterialCardView)views[11], (ShapeableImageView)views[13], (AppCompatTextView)views[12], (AppCompatTextView)views[10], (MaterialCardView)views[9]);
        // All bits stay set until invalidateAll replaces the value with 1.
        this.dirtyFlags = -1L;
        ((LinearLayoutCompat)views[0]).setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Asks the base class to schedule the bind pass after the lock has been released.
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions exist, so clearing the flag completes the bind.
            this.dirtyFlags = 0L;
        }
    }
}
