package app.mediation;

public final class SharedInstanceHolder2 {
    /**
     * A single shared instance; the class holds no state.
     */
    public static final SharedInstanceHolder2 INSTANCE = new SharedInstanceHolder2();
}
