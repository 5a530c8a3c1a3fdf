package app.common

/**
 * The renderer's layout cache, owned by render.LayoutCacheHolder; nothing is read from it yet.
 */
class LayoutCache
