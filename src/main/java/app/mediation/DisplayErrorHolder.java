/*
 * Holds one display error; the constructor rejects null through the Kotlin parameter check.
 */
package app.mediation;

import kotlin.jvm.internal.Intrinsics;
import com.fyber.fairbid.common.lifecycle.DisplayResult;

public final class DisplayErrorHolder {
    public final DisplayResult.Error error;

    public DisplayErrorHolder(DisplayResult.Error error) {
        Intrinsics.checkNotNullParameter(error, "displayError");
        this.error = error;
    }
}
