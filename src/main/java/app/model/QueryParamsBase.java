/*
 * Holds no instance state; the static Companion is built once, at class initialization, with null.
 */
package app.model;

/**
 * A layout entity; its validators are InputChecker, NumberChecker, RangeChecker or TextChecker
 * cases that read this companion first.
 */
public final class QueryParamsBase {
    public static final QueryParamsBaseCompanion Companion = new QueryParamsBaseCompanion(null);
}
