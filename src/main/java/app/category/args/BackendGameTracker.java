package app.category.args;

import android.content.Context;
import android.os.Bundle;

import com.jalmero.flags_country.ui.fragments.category.CategoryMode;
import com.jalmero.flags_country.ui.fragments.home.CategoryId;

import events.AnalyticsBackend;

import jg.o_2;

import reports.KeyValuePair;

import app.divutil.DivUtilsKt;

/**
 * Every event is flushed right after it is logged. FirebaseGameTracker only logs.
 */
public final class BackendGameTracker implements GameEventTracker {
    public final o_2 backend;

    public BackendGameTracker(Context context) {
        DivUtilsKt.checkNotNullParameter(context, "context");
        this.backend = jg.f_2.b(new ContextualFactory(context, 1));
    }

    @Override
    public final void onHintUsed() {
        // Bundle.EMPTY is shared, so this event carries no parameters.
        getBackend().logEvent("hint_used", Bundle.EMPTY);
        getBackend().flush();
    }

    @Override
    public final void onGameStarted(CategoryId category, CategoryMode mode) {
        DivUtilsKt.checkNotNullParameter(category, "category");
        DivUtilsKt.checkNotNullParameter(mode, "mode");
        AnalyticsBackend backend = getBackend();
        // The category and mode are paired so the same argument builder serves start, win and
        // loss.
        KeyValuePair keyValuePair = new KeyValuePair(category, mode);
        // These event names match FirebaseGameTracker, so both sinks report the same names.
        backend.logEvent("start_game", CategoryArgs.categoryModeArguments(keyValuePair));
        getBackend().flush();
    }

    @Override
    public final void onGameWon(CategoryId category, CategoryMode mode) {
        AnalyticsBackend backend = getBackend();
        KeyValuePair keyValuePair = new KeyValuePair(category, mode);
        backend.logEvent("win_game", CategoryArgs.categoryModeArguments(keyValuePair));
        getBackend().flush();
    }

    @Override
    public final void onGameLost(CategoryId category, CategoryMode mode) {
        AnalyticsBackend backend = getBackend();
        KeyValuePair keyValuePair = new KeyValuePair(category, mode);
        backend.logEvent("lose_game", CategoryArgs.categoryModeArguments(keyValuePair));
        getBackend().flush();
    }

    @Override
    public final void onCategoryReset(CategoryId category) {
        AnalyticsBackend backend = getBackend();
        // A reset carries only the category, with no mode.
        backend.logEvent("category_reset", CategoryArgs.categoryArguments(category));
        getBackend().flush();
    }

    public final AnalyticsBackend getBackend() {
        return (AnalyticsBackend) this.backend.getValue();
    }
}
