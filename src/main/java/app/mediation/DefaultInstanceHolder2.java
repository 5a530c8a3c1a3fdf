package app.mediation;

public final class DefaultInstanceHolder2 {
    /**
     * A single shared instance is created when the class loads. The class holds no state.
     */
    public static final DefaultInstanceHolder2 instance = new DefaultInstanceHolder2();
}
