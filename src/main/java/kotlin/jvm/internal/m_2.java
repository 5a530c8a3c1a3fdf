package kotlin.jvm.internal;

import android.content.Context;
import android.widget.TextView;

/** The app's text helper for coin amounts. */
public final class m_2 {
    private m_2() {
    }

    /** The string resource formatted with the amount, for the given text view. */
    public static CharSequence N(Context context, TextView textView, int stringRes, int amount) {
        return context.getString(stringRes, amount);
    }
}
