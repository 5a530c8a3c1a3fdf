/*
 * Immutable value describing a test-suite placement: its name, numeric id, ad type, ad units and
 * MREC flag. The id is also kept as text, computed once at construction. Equality, hashing and the
 * string form all use the five constructor values and leave out the derived id text, which follows
 * from id anyway.
 */
package app.mediation;

import com.fyber.fairbid.internal.Constants;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TestSuitePlacement {
    public final boolean isMrec;
    public final int id;
    public final String name;
    public final Constants.AdType adType;
    public final List<TestSuiteAdUnit> adUnits;
    public final String idText;

    public TestSuitePlacement(String name, int id, Constants.AdType adType, List<TestSuiteAdUnit> adUnits, boolean isMrec) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(adType, "adType");
        Intrinsics.checkNotNullParameter(adUnits, "adUnits");
        this.name = name;
        this.id = id;
        this.adType = adType;
        this.adUnits = adUnits;
        this.isMrec = isMrec;
        // Derived once from id, so id 42 gives "42"; because every field is final it cannot drift
        // from id.
        this.idText = String.valueOf(id);
    }

    @Override
    public final String toString() {
        return new StringBuilder("TestSuitePlacement(name=").append(this.name).append(", id=").append(this.id).append(", adType=").append(this.adType).append(", adUnits=").append(this.adUnits).append(", isMrec=").append(this.isMrec).append(')').toString();
    }

    @Override
    public final boolean equals(Object other) {
        // Same-instance check first; after that the fields are compared in order name, id, adType,
        // adUnits, isMrec, and adUnits uses list equality.
        if (this == other) {
            return true;
        }
        if (!(other instanceof TestSuitePlacement)) {
            return false;
        }
        TestSuitePlacement testSuitePlacement = (TestSuitePlacement) other;
        if (!Intrinsics.areEqual(this.name, testSuitePlacement.name)) {
            return false;
        }
        if (this.id != testSuitePlacement.id) {
            return false;
        }
        if (this.adType != testSuitePlacement.adType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adUnits, testSuitePlacement.adUnits)) {
            return false;
        }
        return this.isMrec == testSuitePlacement.isMrec;
    }

    @Override
    public final int hashCode() {
        // Folds the five fields that equals compares using a 31 multiplier, so equal placements
        // always hash alike; isMrec adds 1 or 0.
        return (((((((this.name.hashCode() * 31) + this.id) * 31) + this.adType.hashCode()) * 31) + this.adUnits.hashCode()) * 31) + (this.isMrec ? 1 : 0);
    }
}
