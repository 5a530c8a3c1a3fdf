/*
 * Value holder for one ad unit and its three instance lists, all checked non-null when built. The
 * fields are final. adUnitId is computed once from id, so 42 becomes "42" and -7 becomes "-7".
 * equals, hashCode and toString use id, name and the three lists but not adUnitId, which adds
 * nothing because it follows from id.
 */
package app.mediation;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * One ad unit of a test-suite placement, with its instances split into waterfall, programmatic and
 * non-traditional lists. adUnitId is the decimal text of id, as the "AD_UNIT_ID" argument carries it.
 */
public final class TestSuiteAdUnit {
    public final int id;
    public final String name;
    public final List<TestSuiteNetworkInstance> waterfallInstances;
    public final List<TestSuiteNetworkInstance> programmaticInstances;
    public final List<TestSuiteNetworkInstance> nonTraditionalInstances;
    public final String adUnitId;

    public TestSuiteAdUnit(int id, String name, List<TestSuiteNetworkInstance> waterfallInstances,
                           List<TestSuiteNetworkInstance> programmaticInstances,
                           List<TestSuiteNetworkInstance> nonTraditionalInstances) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(waterfallInstances, "waterfallInstances");
        Intrinsics.checkNotNullParameter(programmaticInstances, "programmaticInstances");
        Intrinsics.checkNotNullParameter(nonTraditionalInstances, "nonTraditionalInstances");
        this.id = id;
        this.name = name;
        // The lists are kept as given, not copied, so a caller who later changes one also changes
        // what this unit's equals and hashCode return.
        this.waterfallInstances = waterfallInstances;
        this.programmaticInstances = programmaticInstances;
        this.nonTraditionalInstances = nonTraditionalInstances;
        this.adUnitId = String.valueOf(id);
    }

    @Override
    public final String toString() {
        return "TestSuiteAdUnit(id=" + this.id + ", name=" + this.name + ", waterfallInstances=" + this.waterfallInstances
                + ", programmaticInstances=" + this.programmaticInstances + ", nonTraditionalInstances=" + this.nonTraditionalInstances + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TestSuiteAdUnit)) {
            return false;
        }
        TestSuiteAdUnit adUnit = (TestSuiteAdUnit) other;
        // name and the lists cannot be null after construction, so areEqual here acts as plain
        // equals.
        return this.id == adUnit.id && Intrinsics.areEqual(this.name, adUnit.name)
                && Intrinsics.areEqual(this.waterfallInstances, adUnit.waterfallInstances)
                && Intrinsics.areEqual(this.programmaticInstances, adUnit.programmaticInstances)
                && Intrinsics.areEqual(this.nonTraditionalInstances, adUnit.nonTraditionalInstances);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order equals compares them, multiplying by 31 at each step.
        // Example: id 1, name "a" (hash 97) and three empty lists (hash 1 each) give 1*31+97=128,
        // then 128*31+1=3969, then 123040, then 3814241.
        return ((((((this.id * 31) + this.name.hashCode()) * 31) + this.waterfallInstances.hashCode()) * 31)
                + this.programmaticInstances.hashCode()) * 31 + this.nonTraditionalInstances.hashCode();
    }
}
