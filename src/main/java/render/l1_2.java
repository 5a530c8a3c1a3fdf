package render;

import javax.inject.Provider;

/**
 * Each get() returns a new RectHolder, the rect visibility is measured with. One shared instance.
 */
public final class l1_2 implements Provider {
    public static final l1_2 a = new l1_2();

    @Override
    public Object get() {
        return new RectHolder();
    }
}
