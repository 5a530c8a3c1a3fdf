/*
 * A javax.inject Provider with no state, so the single static instance a can serve every caller.
 * Each holder it returns starts with an empty map.
 */
package render;

import javax.inject.Provider;

/**
 * Each get() returns a new ConfigHolder, the view ids of one layout. One shared instance.
 */
public final class ConfigHolderFactory implements Provider {
    public static final ConfigHolderFactory a = new ConfigHolderFactory();

    @Override
    public Object get() {
        return new ConfigHolder();
    }
}
