/*
 * Supplies an Android application Context through its single accessor.
 */
package app.mediation;

import android.content.Context;

public interface ContextProvider {
    Context getApplicationContext();
}
