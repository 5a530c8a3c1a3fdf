package render;

import javax.inject.Provider;

/**
 * Each get() returns a new ConfigHolder, the view ids of one layout. One shared instance.
 */
public final class u0_2 implements Provider {
    public static final u0_2 a = new u0_2();

    @Override
    public Object get() {
        return new ConfigHolder();
    }
}
