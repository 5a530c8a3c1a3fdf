package app.util

import android.content.Context
import android.widget.TextView

/** The app's text for a coin amount (R8 had merged it into kotlin.jvm.internal.m_2 as N). */
object CoinText {
    /** The string resource formatted with the amount, for the given text view. */
    @JvmStatic
    fun format(context: Context, textView: TextView, stringRes: Int, amount: Int): CharSequence =
        context.getString(stringRes, amount)
}
