/*
 * Immutable view settings built by three constructors. The four-argument form delegates with
 * closable false and empty text. The six-argument form sets everything except the icon, which
 * stays 0. The three-argument form fixes type and style at 3, sets closable to true and text to
 * null, and takes an icon resource.
 */
package app.mediation;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

public final class ViewConfig {

    public final String text;
    public final int type;
    public final int iconResId;
    public final boolean closable;
    public final int titleResId;
    public final int messageResId;
    public final int style;

    public ViewConfig(final int type,
               @StringRes final int titleResId,
               final int messageResId,
               final int style) {

        this(type,titleResId, messageResId,style, false, "");
    }
    public ViewConfig(final int type,
               @StringRes final int titleResId,
               final int messageResId,
               final int style,
               final boolean closable,
               @NonNull final String text
    ) {

        this.type = type;
        this.text = text;
        // Only the three-argument constructor sets an icon; the other two forms always leave it at
        // 0.
        this.iconResId = 0;
        this.closable = closable;
        this.titleResId = titleResId;
        this.messageResId = messageResId;
        this.style = style;
    }

    public ViewConfig(@StringRes final int titleResId,
               final int messageResId,
               @StringRes final int iconResId
    ) {

        this.type = 3;
        // Text is null here, unlike the empty string of the four-argument form, so any code that
        // reads text must handle both.
        this.text = null;
        this.iconResId = iconResId;
        this.closable = true;
        this.titleResId = titleResId;
        this.messageResId = messageResId;
        this.style = 3;
    }
}
