/*
 * Opens the private SharedPreferences file "com.fyber.fairbid.sdk" once, when constructed, and
 * keeps it for reuse.
 */
package app.mediation;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class PreferencesStore {
   public final SharedPreferences preferences;

   public PreferencesStore(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
      SharedPreferences sharedPreferences = context.getSharedPreferences("com.fyber.fairbid.sdk", 0);
      Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…EY, Context.MODE_PRIVATE)");
      this.preferences = sharedPreferences;
   }
}
