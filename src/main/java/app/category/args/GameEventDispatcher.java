/*
 * Fans game events out to a list of GameEventTracker instances, which is built lazily from the
 * context on first use. Each dispatch walks the list in order and passes the same arguments to
 * every tracker.
 */
package app.category.args;

import android.content.Context;

import com.jalmero.flags_country.ui.fragments.category.CategoryMode;
import com.jalmero.flags_country.ui.fragments.home.CategoryId;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class GameEventDispatcher {
    /**
     * Exposes the CategoryArgs singleton as a static member.
     */
    public static final CategoryArgs Companion = CategoryArgs.INSTANCE;
    public final Lazy trackers;

    public GameEventDispatcher(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.trackers = LazyKt.lazy(new ContextualFactory(context, 0));
    }

    public final void dispatchGameStarted(CategoryId category, CategoryMode mode) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(mode, "mode");
        // Trackers are called one after another on the caller's thread, so an exception from one
        // stops the ones after it.
        for (GameEventTracker onGameStarted : (List<GameEventTracker>) getTrackers()) {
            onGameStarted.onGameStarted(category, mode);
        }
    }

    public final List<GameEventTracker> getTrackers() {
        return (List<GameEventTracker>) this.trackers.getValue();
    }
}
