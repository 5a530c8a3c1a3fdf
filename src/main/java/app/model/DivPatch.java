/*
 * Wraps a raw change list; the caller's list itself is kept, not copied.
 */
package app.model;

import java.util.List;

/**
 * A patch of a div tree: a holds its changes (AnalyticsEvent), one per div id.
 */
public final class DivPatch {
    public final List a;

    public DivPatch(List changes) {
        this.a = changes;
    }
}
