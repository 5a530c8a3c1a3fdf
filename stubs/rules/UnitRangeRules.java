// Stands in for a DivKit entity companion shared by several entities (merged by the shrinker).
package rules;

public final class UnitRangeRules {
}
