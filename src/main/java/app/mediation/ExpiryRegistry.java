package app.mediation;

import com.fyber.fairbid.internal.Utils;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ExpiryRegistry {
    public final Utils.a_2 clockHelper;
    public final LinkedHashMap entries;

    public ExpiryRegistry(Utils.a_2 clockHelper) {
        Intrinsics.checkNotNullParameter(clockHelper, "clockHelper");
        this.clockHelper = clockHelper;
        // Insertion-ordered, so iteration follows the order entries were added.
        this.entries = new LinkedHashMap();
    }
}
