/*
 * Holds one LayoutCache, created with the holder and never replaced.
 */
package render;

import app.common.LayoutCache;

public final class LayoutCacheHolder {

    public final LayoutCache layoutCache = new LayoutCache();
}
