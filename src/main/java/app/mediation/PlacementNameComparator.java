/*
 * Orders test-suite placements by name, ignoring case. Names are lowercased with Locale.US, so the
 * order does not depend on the device's default locale.
 */
package app.mediation;

import java.util.Comparator;
import java.util.Locale;

import kotlin.comparisons.ComparisonsKt;

public final class PlacementNameComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        String placementName = ((TestSuitePlacement) obj).name;
        Locale locale = Locale.US;
        String lowerCase = placementName.toLowerCase(locale);
        String lowerCase2 = ((TestSuitePlacement) obj2).name.toLowerCase(locale);
        return ComparisonsKt.compareValues(lowerCase, lowerCase2);
    }
}
