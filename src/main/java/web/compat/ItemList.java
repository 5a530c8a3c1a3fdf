/*
 * Holds an int code, int flags and its own ArrayList filled from the given list, so later changes
 * to that list are not seen here.
 */
package web.compat;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public final class ItemList {
    public final int code;
    public final int flags;

    public final ArrayList items = new ArrayList();

    public ItemList(int code, @NonNull List<String> list, int flags) {
        this.code = code;
        this.items.addAll(list);
        this.flags = flags;
    }
}
