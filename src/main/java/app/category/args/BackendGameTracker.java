/*
 * Sends game analytics events (hint used, game start, win, loss, category reset) through an
 * AppEventsLogger, flushing after each event so it is pushed out at once instead of waiting in the
 * logger's buffer. The logger is created lazily by the factory on the first getBackend call and
 * reused afterwards. CategoryArgs packs category and mode into the event parameters, and the event
 * names match those of the Firebase tracker.
 */
package app.category.args;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;
import com.jalmero.flags_country.ui.fragments.category.CategoryMode;
import com.jalmero.flags_country.ui.fragments.home.CategoryId;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class BackendGameTracker implements GameEventTracker {
    /**
     * Holds the logger until it is first used, so constructing the tracker does not build it.
     */
    public final Lazy backend;

    public BackendGameTracker(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.backend = LazyKt.lazy(new ContextualFactory(context, 1));
    }

    @Override
    public final void onHintUsed() {
        // Hint events carry no parameters, so an empty Bundle is passed.
        getBackend().logEvent("hint_used", Bundle.EMPTY);
        // Every event method ends with a flush, so no event of this tracker stays batched in the
        // logger.
        getBackend().flush();
    }

    @Override
    public final void onGameStarted(CategoryId category, CategoryMode mode) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(mode, "mode");
        AppEventsLogger backend = getBackend();
        // The pair is the single argument CategoryArgs takes to build category-and-mode
        // parameters.
        Pair keyValuePair = new Pair(category, mode);
        backend.logEvent("start_game", CategoryArgs.categoryModeArguments(keyValuePair));
        getBackend().flush();
    }

    @Override
    public final void onGameWon(CategoryId category, CategoryMode mode) {
        AppEventsLogger backend = getBackend();
        Pair keyValuePair = new Pair(category, mode);
        backend.logEvent("win_game", CategoryArgs.categoryModeArguments(keyValuePair));
        getBackend().flush();
    }

    @Override
    public final void onGameLost(CategoryId category, CategoryMode mode) {
        AppEventsLogger backend = getBackend();
        Pair keyValuePair = new Pair(category, mode);
        backend.logEvent("lose_game", CategoryArgs.categoryModeArguments(keyValuePair));
        getBackend().flush();
    }

    @Override
    public final void onCategoryReset(CategoryId category) {
        AppEventsLogger backend = getBackend();
        backend.logEvent("category_reset", CategoryArgs.categoryArguments(category));
        getBackend().flush();
    }

    /**
     * The first call runs the factory; later calls return the same logger instance.
     */
    public final AppEventsLogger getBackend() {
        return (AppEventsLogger) this.backend.getValue();
    }
}
