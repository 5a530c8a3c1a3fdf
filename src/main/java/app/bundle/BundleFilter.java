/*
 * Strips from an Android Bundle every key outside a static allow-set and then writes a "pm" entry;
 * it acts only when the static enabled flag is set and allowedKeys is non-null.
 */
package app.bundle;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import jg.f_2;
import jg.o_2;

public abstract class BundleFilter {

  public static boolean enabled;
  public static HashSet allowedKeys;

  public static final o_2 lazyHolder = f_2.b(BundleInitializers.DEFAULT);

  // Drops every key that is not in allowedKeys and marks the bundle as filtered.
  public static final void filterParams(Bundle bundle) {
    // A disabled filter, a null or empty bundle, or a null allowedKeys leaves the bundle untouched
    // and without the "pm" entry.
    if (enabled && bundle != null && !bundle.isEmpty() && allowedKeys != null) {
      ArrayList arrayList = new ArrayList();
      Iterator it = bundle.keySet().iterator();
      while (true) {
        if (!it.hasNext()) {
          break;
        }
        String str = (String) it.next();
        HashSet hashSet = allowedKeys;
        if (!hashSet.contains(str)) {
          arrayList.add(str);
        }
      }
      // Keys are removed only after the scan ends, so the bundle's key set is not modified while
      // it is being iterated.
      Iterator it2 = arrayList.iterator();
      while (it2.hasNext()) {
        bundle.remove((String) it2.next());
      }
      // Written after filtering, so this entry is present even when "pm" is not in allowedKeys.
      bundle.putString("pm", "1");
    }
  }
}
