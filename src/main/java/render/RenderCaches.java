/*
 * Static Paint and insertion-ordered LinkedHashMap, created once at class load and shared by all
 * users.
 */
package render;

import android.graphics.Paint;

import java.util.LinkedHashMap;

public abstract class RenderCaches {

    public static final Paint paint = new Paint();

    public static final LinkedHashMap cache = new LinkedHashMap();
}
