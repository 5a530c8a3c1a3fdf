package app.mediation;

import android.content.Context;
import android.content.SharedPreferences;

import app.divutil.DivUtilsKt;

public final class PreferencesStore {
   public final SharedPreferences preferences;

   public PreferencesStore(Context context) {
      DivUtilsKt.checkNotNullParameter(context, "context");
      // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
      SharedPreferences sharedPreferences = context.getSharedPreferences("com.fyber.fairbid.sdk", 0);
      DivUtilsKt.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…EY, Context.MODE_PRIVATE)");
      this.preferences = sharedPreferences;
   }
}
