package app.mediation;

/**
 * Kinds of mediated networks.
 */
public enum NetworkKind {
    /**
     * Ordinals follow declaration order, so reordering changes ordinal() and values().
     */
    PMN,
    TMN,
    DTX,
    UNKNOWN
}
