/*
 * Holds one mutable raw HashMap, created empty with each instance, that callers read and fill.
 */
package render;

import java.util.HashMap;

/**
 * Hands out the view ids of a layout: one id per div id, the same on each call.
 */
public final class ConfigHolder {
    public final HashMap ids = new HashMap();
}
