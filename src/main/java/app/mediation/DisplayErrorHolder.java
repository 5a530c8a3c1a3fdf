package app.mediation;

import app.divutil.DivUtilsKt;
import com.fyber.fairbid.common.lifecycle.DisplayResult;

/**
 * Holds one non-null display error so it can be passed around as a single value.
 */
public final class DisplayErrorHolder {
    public final DisplayResult.Error error;

    public DisplayErrorHolder(DisplayResult.Error error) {
        DivUtilsKt.checkNotNullParameter(error, "displayError");
        this.error = error;
    }
}
