/*
 * An ad callback that ignores every event, apart from the Kotlin null checks on its arguments.
 * AdResultHandler installs it as the mediation listener after a successful initialization, before
 * the preloads start.
 */
package app.ads;

import com.cleversolutions.ads.AdCallback;
import com.cleversolutions.ads.AdStatusHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class NoOpAdCallback implements AdCallback {
    @Override
    public final void onShown(AdStatusHandler adInfo2) {
        Intrinsics.checkNotNullParameter(adInfo2, "ad");
    }

    @Override
    public final void onShowFailed(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
    }

    @Override
    public final void onClicked() {
    }

    @Override
    public final void onClosed() {
    }

    @Override
    public final void onComplete() {
    }
}
