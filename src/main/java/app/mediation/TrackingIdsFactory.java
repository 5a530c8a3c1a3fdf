/*
 * Implements Function0, so callers get a Boolean from invoke(). It returns TRUE if the named class
 * loads and FALSE on ClassNotFoundException or any LinkageError, including a failing static
 * initializer. Nothing is cached, so each call repeats the lookup.
 */
package app.mediation;

import kotlin.jvm.functions.Function0;

/**
 * Answers whether the Soomla SDK is in the app, by looking its entry class up once asked.
 */
public final class TrackingIdsFactory implements Function0<Boolean> {
    public static final TrackingIdsFactory INSTANCE = new TrackingIdsFactory();

    private TrackingIdsFactory() {
    }

    @Override
    public final Boolean invoke() {
        try {
            Class.forName("com.soomla.traceback.SoomlaTraceback");
            return Boolean.TRUE;
        } catch (ClassNotFoundException | LinkageError e) {
            return Boolean.FALSE;
        }
    }
}
