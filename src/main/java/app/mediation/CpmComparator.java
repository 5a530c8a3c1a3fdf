/*
 * Supplies a Comparator that sort routines can apply to NetworkResult objects.
 */
package app.mediation;

import com.fyber.fairbid.mediation.NetworkResult;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders network results by descending CPM
public final class CpmComparator implements Comparator {
    public CpmComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // The operands are swapped: comparing results with CPMs 2.0 and 1.5 compares 1.5 with 2.0,
        // returns a negative number, and so places the 2.0 result first.
        return ComparisonsKt.compareValues(((NetworkResult) obj2).getCpm(), ((NetworkResult) obj).getCpm());
    }
}
