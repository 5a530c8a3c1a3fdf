package app.dispatch

import android.graphics.Bitmap
import android.view.View
import android.view.ViewStub
import androidx.databinding.ViewStubProxy
import com.jalmero.flags_country.R
import com.jalmero.flags_country.ui.dialogs.purchases.PurchasesDialog
import kotlin.jvm.internal.Lambda
import purchases.PurchasesStubInflateListener

/**
 * One callback type whose behaviour is chosen by kind. The captures are cast differently for each
 * kind, so pairing a kind with captures of other types fails with ClassCastException.
 * Kind 3 is the shop's Pro card (shown while ads are on), kind 6 the end of an image load. The
 * other kinds R8 merged in here were library-internal callbacks nothing in the tree creates
 * (Navigation options, Facebook login, ViewPager, coroutines, DivKit, kotlin-reflect class
 * lookups); they stay out of the build.
 */
class MultiCaseCallback(
    @JvmField val kind: Int,
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    override operator fun invoke(argument: Any?): Any? {
        return when (kind) {
            3 -> {
                val isLoading = argument as Boolean?
                val l = this.firstCapture as ViewStubProxy
                if (l.isInflated) {
                    // A null argument throws here. Before the stub is inflated, a false value does
                    // nothing, and only true inflates it.
                    if (isLoading!!) {
                        val root = l.root
                        root.setVisibility(View.VISIBLE)
                    } else {
                        val root2 = l.root
                        root2.setVisibility(View.GONE)
                    }
                } else {
                    if (isLoading!!) {
                        val listener = PurchasesStubInflateListener(l, this.secondCapture as PurchasesDialog)
                        val stub: ViewStub? = l.viewStub
                        // The listener is attached only when the stub is still present, before
                        // inflate() runs.
                        if (stub != null) {
                            l.setOnInflateListener(listener)
                        }
                        stub?.inflate()
                    }
                }
                Unit
            }
            6 -> {
                val bitmap = argument as Bitmap?
                (this.firstCapture as (Bitmap?) -> Any?).invoke(bitmap)
                (this.secondCapture as View).setTag(R.id.bitmap_load_references_tag, null)
                Unit
            }
            else -> throw IllegalStateException("MultiCaseCallback has no kind $kind")
        }
    }
}
