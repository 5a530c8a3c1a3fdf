/*
 * Stores three references unchecked; only a is typed, as a DivBase, so a tab's div is a tree node.
 */
package app.model;

/**
 * One tab of a tabs div: a is the div it shows, b its title and c the title's click action.
 */
public final class DivListItem {
    public final DivBase a;
    public final Object b;
    public final Object c;

    public DivListItem(DivBase a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
