/*
 * Holds one Rect, created all-zero with the holder and never replaced.
 */
package render;

import android.graphics.Rect;

public final class RectHolder {

    public final Rect bounds = new Rect();
}
