/*
 * Holds one shared factory instance, whose get still returns a fresh cache each time.
 */
package div.patch;

public abstract class DivPatchCacheHolder {
    public static final DivPatchCacheFactory CACHE_PROVIDER = new DivPatchCacheFactory();
}
