package kotlin.jvm.internal;

import android.content.Context;
import android.widget.TextView;
import org.json.JSONObject;

/** The app's text helper for coin amounts. */
public final class m_2 {
    private m_2() {
    }

    /** The string resource formatted with the amount, for the given text view. */
    public static CharSequence N(Context context, TextView textView, int stringRes, int amount) {
        return context.getString(stringRes, amount);
    }

    /** A short text of a JSON object for error messages: its text, cut after 100 characters. */
    public static String g0(JSONObject json) {
        String text = json.toString();
        return text.length() <= 100 ? text : text.substring(0, 97) + "...";
    }
}
