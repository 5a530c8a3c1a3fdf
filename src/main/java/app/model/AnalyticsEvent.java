/*
 * Plain holder. Both fields are final, and the list is kept as given, not copied.
 */
package app.model;

import java.util.List;

/**
 * One change of a DivPatch: the divs in b replace the div whose id is a. A null b removes it.
 */
public final class AnalyticsEvent {
    public final String a;
    public final List b;

    public AnalyticsEvent(String id, List items) {
        this.a = id;
        this.b = items;
    }
}
