/*
 * Both fields are final and set once. The states list is raw and kept as passed, and neither value
 * is checked for null.
 */
package app.model;

import java.util.List;

/**
 * The data of one layout: its log id and its top-level states. A view is bound to one at a time.
 */
public final class LayoutDirection {
    public final String logId;
    public final List states;

    public LayoutDirection(String logId, List states) {
        this.logId = logId;
        this.states = states;
    }
}
