package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.q_2;

import com.google.android.material.imageview.ShapeableImageView;

// DataBinding
public abstract class ImageTextGuideBaseBinding extends q_2 {

    /**
     * Two guidelines are kept apart from the text and image views; all five are stored as passed,
     * with no null check.
     */
    public ImageTextGuideBaseBinding(Object bindingComponent, View root, AppCompatTextView titleText,
            AppCompatTextView subtitleText, Guideline startGuideline, Guideline endGuideline, ShapeableImageView imageView) {
        super(root, 0, bindingComponent);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.imageView = imageView;
    }

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final Guideline startGuideline;

    public final Guideline endGuideline;

    public final ShapeableImageView imageView;

    /**
     * Compile-time constant; other classes inline its value.
     */
    public static final int DEFAULT_FLAGS = 0;

}
