/*
 * Holds a clock helper with an insertion-ordered map of entries, which starts empty.
 */
package app.mediation;

import com.fyber.fairbid.internal.Utils;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ExpiryRegistry {
    public final Utils.ClockHelper clockHelper;
    /**
     * A plain LinkedHashMap is not synchronized, so its iteration order is the insertion order.
     */
    public final LinkedHashMap entries;

    public ExpiryRegistry(Utils.ClockHelper clockHelper) {
        Intrinsics.checkNotNullParameter(clockHelper, "clockHelper");
        this.clockHelper = clockHelper;
        this.entries = new LinkedHashMap();
    }
}
