/*
 * A stateless Provider, so the single static instance a serves every caller. Each call hands out
 * its own new RectHolder.
 */
package render;

import javax.inject.Provider;

/**
 * Each get() returns a new RectHolder, the rect visibility is measured with. One shared instance.
 */
public final class RectHolderFactory implements Provider {
    public static final RectHolderFactory a = new RectHolderFactory();

    @Override
    public Object get() {
        return new RectHolder();
    }
}
