package app.mediation;

import com.fyber.fairbid.internal.Utils;

import java.util.LinkedHashMap;

import app.divutil.DivUtilsKt;

public final class ExpiryRegistry {
    public final Utils.a_2 clockHelper;
    public final LinkedHashMap entries;

    public ExpiryRegistry(Utils.a_2 clockHelper) {
        DivUtilsKt.checkNotNullParameter(clockHelper, "clockHelper");
        this.clockHelper = clockHelper;
        // Insertion-ordered, so iteration follows the order entries were added.
        this.entries = new LinkedHashMap();
    }
}
