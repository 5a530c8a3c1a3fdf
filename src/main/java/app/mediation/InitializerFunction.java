/*
 * Supplies a DensityHelper through a single stateless INSTANCE that a lazy delegate can call.
 */
package app.mediation;

import com.fyber.fairbid.internal.e_2;

import kotlin.jvm.functions.Function0;

/**
 * Builds the device helper behind GamInterceptor's deviceUtils, on the app context FairBid holds.
 * Run once, on first read of the lazy delegate.
 */
public final class InitializerFunction implements Function0<DensityHelper> {
    public static final InitializerFunction INSTANCE = new InitializerFunction();

    private InitializerFunction() {
    }

    @Override
    public DensityHelper invoke() {
        // The helper is given the application context, not the returned context itself.
        return new DensityHelper(e_2.b.c().getApplicationContext());
    }
}
