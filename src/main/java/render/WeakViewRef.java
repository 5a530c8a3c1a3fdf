/*
 * Pairs a weak view reference with an int position; the view may be collected, so get() on the
 * reference can return null.
 */
package render;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

public final class WeakViewRef {
    public final WeakReference<View> viewRef;
    public final int position;

    public WeakViewRef(WeakReference<View> weakReference, int i) {
        Intrinsics.checkNotNullParameter(weakReference, "view");
        this.viewRef = weakReference;
        this.position = i;
    }

}
